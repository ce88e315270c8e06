/*
 * Unchecked exception that ResultPack.populate throws when a page's rows cannot be cut from the
 * list.
 */
package com.teldenia.db.util;

/**
 * @源程序名称:ResultPackException.java
 * @系统名称:分页程序
 * @功能说明:分页程序
 */
public class ResultPackException extends RuntimeException {

	/** @serial */
    private static final long serialVersionUID = 1L;

	public ResultPackException() {
    }

	/**
	 * @param msg
	 */
	public ResultPackException(String msg) {
		super(msg);
	}

}
