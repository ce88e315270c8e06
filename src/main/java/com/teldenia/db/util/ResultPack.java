/*
 * Pages a list of rows in memory. populate records page size, total count, clamped page number,
 * max page and prev/next flags, then keeps in rows either the chosen page's subList or the whole
 * list. All three populate overloads end in the four-argument one. It must run before getRows,
 * which returns null until then, and before toString, which reads rows.size(). Flags are not reset
 * between calls, so a call that stops early keeps those set by an earlier call.
 */
package com.teldenia.db.util;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @源程序名称:ResultPack.java
 * @系统名称:分页程序
 * @功能说明:分页程序
 */
public class ResultPack  {

    protected final Log logger = LogFactory.getLog(getClass());
    private boolean hasPrevPage = false;
    private boolean hasNextPage = false;
    private int count = 0;
    private int pageNo = 1;
    private int pageCount = 0;
    private int maxPage = 1;

    /**
     * Holds either the caller's own list or a subList view of it, so later changes to that list
     * show through here.
     */
    private List rows = null;
    
	public ResultPack() {
		hasPrevPage = false;
		hasNextPage = false;
		count = 0;
		pageNo = 1;
		pageCount = 0;
		maxPage = 1;
		rows = null;
	}



	public String toString(){
    	StringBuffer results = new StringBuffer();
    	results.append("ResultPack:: hasPrevPage=").append(hasPrevPage).append(" hasNextPage=").append(hasNextPage);
    	results.append(" count=").append(count).append(" pageNo=").append(pageNo);
    	results.append(" pageCount=").append(pageCount).append(" maxPage=").append(maxPage);
    	results.append(" actuallyRows=").append(rows.size());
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

        // A negative page size makes the whole list a single page of at least size 1, and the list
        // is kept as rows at once.
        if(pgCount<0){
            rows = rs; 
        	count = rs.size();
            pgCount = count==0?1:count;
        }
        pageCount = pgCount;
    	// A negative total falls back to the list size; otherwise total is used as given, even if
    	// larger than the list.
    	count = total>=0?total:rs.size();
        setMaxPage();

        pageNo = (pgNo <= maxPage?pgNo:maxPage);
        
        // An empty count gives maxPage 0 and so pageNo 0; the whole list is kept and the flags
        // stay as they were.
        if(pageNo<=0){
            rows = rs; 
            return;
        }
        hasPrevPage = (pageNo>1);
        hasNextPage = (pageNo<maxPage);

        // Zero-based bounds of the page: page 3 of size 10 over count 25 gives start 20 and end
        // 30, cut to 25.
        int start = (pageNo-1)*pageCount;
        int end = pageNo*pageCount;
        end = (end >= count?count:end);
		if (logger.isDebugEnabled()) {
			logger.debug("ResultPack.populate() pageNo" + pageNo);
			logger.debug("ResultPack.populate() pageCount" + pageCount);
			logger.debug("ResultPack.populate() maxPage" + maxPage);
			logger.debug("ResultPack.populate() count" + count);
			logger.debug("ResultPack.populate() start" + start);
			logger.debug("ResultPack.populate() end" + end);
		}
        
        // An empty range is reported as ResultPackException, a runtime exception, instead of
        // returning an empty page.
        if(end<=start)
            throw new ResultPackException("Index Out Of Populate in ResultPack!");
        try{
            // If the list is shorter than end, as when total counts rows it does not hold, the
            // whole list is kept. For example, total 25 with five rows for page 3 gives end 25,
            // which exceeds 5, so all five rows are kept.
            if( rs.size()>= end)
                rows = rs.subList(start,end);
            else
                rows = rs;
        }
        catch(Exception e){
            throw new ResultPackException("Index Out Of Populate in ResultPack!");
        }
    }


    /**
     * Ceiling division: count 20 with size 10 gives 2; count 21 gives 3.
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
    /**
     * @return Returns the rows.
     */
    public List getRows() {
        return rows;
    }
}
