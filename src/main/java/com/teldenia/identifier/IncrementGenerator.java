/*
 * Produces increasing numeric ids that continue from a table column's current maximum. configure
 * builds a select max query from the table, column and optional where entries and stores the
 * DataSource. The first generate call runs that query once and starts from max plus one; later
 * calls only count up in memory. IdentifierGeneratorFactory.createNumber builds each id in the
 * class given to configure.
 */
package com.teldenia.identifier;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class IncrementGenerator implements IdentifierGenerator,Configurable {
    private Class returnClass;	
	private DataSource ds = null;
	private String sql = null;
	private long next  = 0L;
	
	public synchronized Object generate() throws IdentifierGenerationException {
		// The query runs only while sql is still set; generateNext clears it, so later calls skip
		// the database.
		if(sql != null && ds != null){
			generateNext();
		}		
		return IdentifierGeneratorFactory.createNumber(next++ ,returnClass);
	}

	public void configure(Class returnType, Map params) throws IdentifierGenerationException {
		StringBuffer sBuffer = new StringBuffer();
		Object value  = null;

		value = params.get("table");
		if(value == null) throw new IdentifierGenerationException("please get a table name!");
		String sTable = (String) value;
	
		value = params.get("column");
		if(value == null) throw new IdentifierGenerationException("please get a column name!");
		String sColumn = (String) value;
		
		value = params.get("where");
		String sWhere = null;
		if(value != null) sWhere = (String)value;
		
		sql = "select max("+sColumn+") from " + sTable;
		if(sWhere != null) sql += " where "+sWhere;
		
		value = params.get("datasource");
		if(value == null) throw new IdentifierGenerationException("please get a datasource!");
		
		ds = (DataSource)params.get("datasource");
		returnClass = returnType;
	}

	private void  generateNext(){
		//默认从1开始
		JdbcTemplate jdbcTemplate = new JdbcTemplate();
		jdbcTemplate.setDataSource(ds);
		next = jdbcTemplate.queryForInt(sql);
		//这里应该根据next是否合法进行处理
		if(next < 0 ) next = 0;
		next++;
		//sql为1次性的任务
		sql = null;
	}
	
}
