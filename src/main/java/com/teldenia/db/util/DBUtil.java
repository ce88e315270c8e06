package com.teldenia.db.util;

import java.sql.SQLException;

public class DBUtil {

	/**
	 * Builds a count query from a select by matching space-delimited keywords on an upper-cased
	 * copy, e.g. "select a from t where x=1 order by a" becomes "select count(*)  from t where
	 * x=1".
	 */
	public static  String getCountSQL(String ql) throws SQLException{
		int fromIndex = 0;
		String sql = ql;
		String compareSQL = ql.toUpperCase();
		StringBuffer countSQL = new StringBuffer();
		int whereIndex = compareSQL.lastIndexOf(" WHERE ");
		// ORDER is cut when it follows the last WHERE, or wherever it stands when there is no WHERE.
		if (whereIndex > 0 || whereIndex == -1) {
			int orderIndex = compareSQL.indexOf(" ORDER ", whereIndex);
			if (orderIndex > 0) { // remove order by clause
				sql = sql.substring(0, orderIndex);
			}
		}
		if ((fromIndex = compareSQL.indexOf(" FROM ")) >= 0) {
			// A UNION query is wrapped as a subquery, because cutting at the first FROM would
			// count only the first branch.
			if (compareSQL.indexOf(" UNION ") > 0) {
				countSQL.append("select count(*) from (");
				countSQL.append(sql);
				countSQL.append(" ) ");				
			} else {
				countSQL.append("select count(*) ");
				countSQL.append(sql.substring(fromIndex));
			}
		} else {
			throw new SQLException("找不到from语句");
		}
		return countSQL.toString();
	}

}
