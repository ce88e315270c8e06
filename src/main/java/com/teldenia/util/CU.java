package com.teldenia.util;

import java.io.File;
import java.util.Arrays;

public class CU {
	/**
	 * Repeats the given element a number of times separated by the given
	 * separator. Can be useful in forming SQL statements, for example:
	 * <i>"insert into tableName (col1, col2, col3) values (" +
	 * repeat("?" ,",", 3) + ")"</i> yields <i>"insert into tableName (col1,
	 * col2, col3) values (?,?,?)</i>.
	 */
	public static String repeat(String el, String separator, int times) {
		StringBuffer results = new StringBuffer();
		// A times value of zero or less gives "".
		for (int i = 0; i < times; i++) {
			if (i > 0)
				results.append(separator);
			results.append(el);
		}
		return results.toString();
	}

	/**
	 * Tests whether a value exists in an array
	 * 
	 * @param a
	 *            a sorted array
	 * @param k
	 *            the value to search
	 * @return true if the array contains the value and false if not, or the
	 *         array or the value is null or empty
	 */
	public static boolean isExistOnArrays(Object[] a, String k) {
		if (a == null || a.length == 0 || k == null || k.length() == 0)
			return false;
		// The array must be sorted in natural order and its elements comparable to a String;
		// otherwise the result is undefined.
		return Arrays.binarySearch(a, k) >= 0;
	}

	/**
	 * Get String value of an object's toString() method
	 * 
	 * @return the string representation of the object's toString() method or
	 *         empty-string if the object is null
	 */
	public static String toString(Object o) {
		return ((o == null) ? "" : o.toString());
	}

	/**
	 * 递归删除目录下的所有文件及子目录下所有文件
	 * 
	 * @param f
	 *            将要删除的文件目录
	 * @return boolean Returns "true" if the given file or directory itself was
	 *         deleted.
	 */
	public static boolean deleteAll(File f) {
		File[] fs = f.listFiles();
		if (fs != null) {
			for (int i = 0; i < fs.length; i++) {
				// Children are emptied and deleted before the parent, since a directory must be
				// empty to be deleted. Only the result for f is returned.
				deleteAll(fs[i]);
				fs[i].delete();
			}
		}
		return f.delete();
	}

	public static String toHtml(String text) {
		if (text == null) {
			return "";
		}
		String sText = text;
		// Only "\r\n" pairs become "<br>"; a lone "\n" stays.
		sText = UString.replaceAll(sText, "\r\n", "<br>");
		return sText;
	}
    public static String processOverflow(String s,int len)
    {
       // s must not be null. The result can be len + 3 characters: ("abcdef", 3) gives "abc...".
       if(s.length()>len)
       {
         return s.substring(0,len)+"...";
       }
      return s;
    }

}
