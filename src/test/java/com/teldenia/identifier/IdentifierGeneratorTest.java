/*
 * Tests the identifier generators: IncrementGenerator reads a starting maximum from a table
 * through a data source and returns the requested number type, UUIDGenerator returns hex
 * identifier strings, and CounterGenerator counts up from 1.
 */
package com.teldenia.identifier;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class IdentifierGeneratorTest {

	/**
	 * Each name opens its own in-memory H2 database, and DB_CLOSE_DELAY=-1 keeps it alive after
	 * the JdbcTemplate closes its connection; the table holds ids 5 and 9.
	 */
	private static JdbcDataSource dataSource(String name) {
		JdbcDataSource ds = new JdbcDataSource();
		ds.setURL("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
		JdbcTemplate jdbc = new JdbcTemplate(ds);
		jdbc.execute("create table t (id bigint)");
		jdbc.update("insert into t values (?)", new Object[] { new Long(5) });
		jdbc.update("insert into t values (?)", new Object[] { new Long(9) });
		return ds;
	}

	/**
	 * Builds the configuration map that IncrementGenerator.configure reads: table, column, an
	 * optional where clause, and the data source under "datasource".
	 */
	private static Map params(JdbcDataSource ds, String where) {
		Map params = new HashMap();
		params.put("table", "t");
		params.put("column", "id");
		params.put("where", where);
		params.put("datasource", ds);
		return params;
	}

	@Test
	public void incrementStartsAfterTheTableMaximumAndCountsUp() throws Exception {
		JdbcDataSource ds = dataSource("increment");
		IncrementGenerator gen = new IncrementGenerator();
		gen.configure(Long.class, params(ds, null));
		// The table maximum is 9, so the first id is 10, and each later call adds 1.
		assertEquals(new Long(10), gen.generate());
		assertEquals(new Long(11), gen.generate());

		// where narrows the maximum; no matching row starts from 1
		gen = new IncrementGenerator();
		gen.configure(Integer.class, params(ds, "id < 9"));
		// Only id 5 passes "id < 9", so the first value is 6, returned as an Integer.
		assertEquals(new Integer(6), gen.generate());
		gen = new IncrementGenerator();
		gen.configure(Short.class, params(ds, "id > 100"));
		assertEquals(new Short((short) 1), gen.generate());
	}

	@Test
	public void incrementRefusesMissingTableAndUnknownType() throws Exception {
		JdbcDataSource ds = dataSource("refuse");
		Map params = params(ds, null);
		params.remove("table");
		try {
			// Without a "table" entry, configure itself throws.
			new IncrementGenerator().configure(Long.class, params);
			fail();
		} catch (IdentifierGenerationException expected) {
		}
		IncrementGenerator gen = new IncrementGenerator();
		// An unsupported type is accepted by configure and refused only when generate builds the
		// number.
		gen.configure(String.class, params(ds, null));
		try {
			gen.generate();
			fail();
		} catch (IdentifierGenerationException expected) {
		}
	}

	@Test
	public void uuidGivesNewHexIdentifiers() throws Exception {
		UUIDGenerator gen = new UUIDGenerator();
		String a = (String) gen.generate();
		String b = (String) gen.generate();
		String form = "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}";
		assertTrue(a.matches(form));
		assertTrue(b.matches(form));
		assertFalse(a.equals(b));
	}

	@Test
	public void counterCountsFromOne() throws Exception {
		CounterGenerator gen = new CounterGenerator();
		// Each new CounterGenerator starts at 1 and returns Long values.
		assertEquals(new Long(1), gen.generate());
		assertEquals(new Long(2), gen.generate());
		assertEquals(new Long(3), gen.generate());
	}
}
