package com.teldenia.util;

import java.util.ArrayList;

public class UString {
	/**
	 * 字符串分割函数
	 * 
	 * @param sourceStr
	 *            需要分割的字符串
	 * @param separator
	 *            分割符
	 * @return 返回分割结果<String[]>
	 */
	public static final String[] split(String sourceStr, String separator) {
		// Empty pieces are dropped, and sourceStr must not be null. split("a,b", ",") gives ["a", "b"].
		// An empty separator gives sourceStr whole.
		ArrayList resu = new ArrayList();// 存放分割结果的ArrayList
		String newStr, endStr, thisStr = sourceStr;// 中间变量
		int k = 0;// 定义int 变量为0

		int len = thisStr.indexOf(separator);// 得到首个分割位置
		while (len != -1 && separator.length() > 0) {// 当分割位置不为-1时
			newStr = thisStr.substring(0, len);// 如果分割符在中间，或者分割符在开头

			if (!newStr.equals("")) {
				resu.add(newStr);// 加入到ArrayList 中

				int fromIndx = len + separator.length();
				int endIndx = thisStr.length();
				endStr = thisStr.substring(fromIndx, endIndx);// 得到新的分割字符串

				thisStr = endStr;// 将新得到的字符串赋值给原 thisStr ，处理新的分割
			} else {
				int fromIndx = len + separator.length();
				int endIndx = thisStr.length();
				if (fromIndx < endIndx) {// 如果分割符在开头，或两个分割符相连
					thisStr = thisStr.substring(fromIndx, endIndx);// 从分割符之后继续分割
				} else {// 如果分割符在字符串的  首或尾，去掉
					thisStr = "";// 赋值 为空 ''
				}
			}

			len = thisStr.indexOf(separator); // 再次判断当前字符串是否分割首个分割符
			if (len == -1 && !(thisStr.equals(""))) {// 如果没有分割符，则已字符串结尾
				
					resu.add(thisStr);
				
			}

		}

		// 将得到的结果转换为数组
		if (resu != null && resu.size() > 0) {
			String[] result = new String[resu.size()];
			for (k = 0; k < resu.size(); k++) {
				result[k] = (String) resu.get(k);
			}
			return result;
		} else {
			// When no piece was collected, the remaining string is returned as the only element,
			// so input with no separator comes back whole.
			String[] result = new String[1];
			result[0] = thisStr;
			return result;
		}
	}

	/**
	 * 字符串替换函数
	 */
	public static final String replaceAll(String sourceStr,
			String oldSubStr, String newSubStr) {
		String beforStr, endStr;
		int len;
		len = sourceStr.indexOf(oldSubStr);
		// Each pass searches on after the text just put in, so a replacement is not matched again:
		// replaceAll("aab", "ab", "b") gives "ab". An empty old text leaves the string as it is.
		while (len != -1 && oldSubStr.length() > 0) {
			beforStr = sourceStr.substring(0, len);
			int fromIndex = len + oldSubStr.length();
			int endIndex = sourceStr.length();
			if (fromIndex < endIndex) {
				endStr = sourceStr.substring(fromIndex, endIndex);
				sourceStr = beforStr + newSubStr + endStr;
			} else {
				sourceStr = beforStr + newSubStr;
			}
			len = sourceStr.indexOf(oldSubStr, len + newSubStr.length());
		}
		return sourceStr;
	}
}
