/*
 * Computes paging figures for a list without keeping its rows: total count, page size, current
 * page, last page and whether earlier or later pages exist. All three populate overloads end in
 * the four-argument one. It sets pageCount and count, calls setMaxPage, then clamps the page
 * number and sets both flags. The flags are never reset, so a call that returns early keeps the
 * flags from an earlier call.
 */
package com.teldenia.db.util;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EmptyResultPack  {

    protected final Log logger = LogFactory.getLog(getClass());
    private boolean hasPrevPage = false;
    private boolean hasNextPage = false;
    private int count = 0;
    private int pageNo = 1;
    private int pageCount = 0;
    private int maxPage = 1;
    
	public EmptyResultPack() {
		hasPrevPage = false;
		hasNextPage = false;
		count = 0;
		pageNo = 1;
		pageCount = 0;
		maxPage = 1;
	}



	public String toString(){
    	StringBuffer results = new StringBuffer();
    	results.append("ResultPack:: hasPrevPage=").append(hasPrevPage).append(" hasNextPage=").append(hasNextPage);
    	results.append(" count=").append(count).append(" pageNo=").append(pageNo);
    	results.append(" pageCount=").append(pageCount).append(" maxPage=").append(maxPage);
    	return results.toString();
    }
    /**
     * 根据页码 得到分页信息
     * @param rs
     */
    public void populate(List rs) throws ResultPackException{
        populate(rs,1,-1,rs.size());
    }
    /**
     * 根据页码 得到分页信息
     * @param rs
     * @param pgNo
     * @param pgCount
     */
    public void populate(List rs,int pgNo,int pgCount) throws ResultPackException{
        populate(rs,pgNo,pgCount,rs.size());
    }
    /**
     * 根据页码 得到分页信息
     * @param rs
     * @param pgNo
     * @param pgCount
     * @param total
     */
    public void populate(List rs,int pgNo,int pgCount,int total) throws ResultPackException{

        // A negative page size makes the whole list one page. Seven rows give size 7, and an empty
        // list gives size 1, so setMaxPage cannot divide by zero here.
        if(pgCount<0){
        	count = rs.size();
            pgCount = count==0?1:count;
        }
        pageCount = pgCount;
    	count = total>=0?total:rs.size();
        setMaxPage();

        // Page numbers past the end are clamped: count 25 and size 10 give maxPage 3, so pgNo 5
        // becomes page 3.
        pageNo = (pgNo <= maxPage?pgNo:maxPage);
        
        // An empty count gives maxPage 0, so pageNo becomes 0 and the method stops here.
        if(pageNo<=0)
            return;

        hasPrevPage = (pageNo>1);
        hasNextPage = (pageNo<maxPage);
        }


    /**
     * Ceiling division: 20/10 gives 2, 21/10 gives 3.
     */
    private void setMaxPage() {
        if (count % pageCount == 0)
            maxPage = count/pageCount;
        else
            maxPage = count/pageCount + 1;
    }


	/**
	 * @return Returns the count.
	 */
	public int getCount() {
		return count;
	}
	/**
	 * @return Returns the pageNo.
	 */
	public int getPageNo() {
		return pageNo;
	}
	/**
	 * @return Returns the hasNextPage.
	 */
	public boolean isHasNextPage() {
		return hasNextPage;
	}
	/**
	 * @return Returns the hasPrevPage.
	 */
	public boolean isHasPrevPage() {
		return hasPrevPage;
	}
	/**
	 * @return Returns the maxPage.
	 */
	public int getMaxPage() {
		return maxPage;
	}
	/**
	 * @return Returns the pageCount.
	 */
	public int getPageCount() {
		return pageCount;
	}
}
