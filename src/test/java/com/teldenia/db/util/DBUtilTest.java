/*
 * Checks that DBUtil.getCountSQL replaces the select list with count(*) and drops a trailing order
 * by, wraps a union in a subquery, and throws SQLException for "select 1".
 */
package com.teldenia.db.util;

import static org.junit.Assert.*;

import java.sql.SQLException;

import org.junit.Test;

public class DBUtilTest {

	@Test
	public void countQueries() throws Exception {
		assertEquals("select count(*)  from t where x=1",
				DBUtil.getCountSQL("select a from t where x=1 order by a"));
		assertEquals("select count(*)  from t", DBUtil.getCountSQL("select a from t order by a"));
		assertEquals("select count(*) from (select a from t union select a from u ) ",
				DBUtil.getCountSQL("select a from t union select a from u"));
		try {
			DBUtil.getCountSQL("select 1");
			fail();
		} catch (SQLException expected) {
		}
	}
}
