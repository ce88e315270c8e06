/*
 * Tests CU's string helpers (repeat, array lookup, null-tolerant toString, truncation) and its
 * recursive directory delete.
 */
package com.teldenia.util;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CUTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void stringHelpers() {
		// Joins count copies of the text with the separator; a count of 0 gives "".
		assertEquals("?,?,?", CU.repeat("?", ",", 3));
		assertEquals("", CU.repeat("?", ",", 0));
		String[] sorted = { "a", "b", "c" };
		assertTrue(CU.isExistOnArrays(sorted, "b"));
		assertFalse(CU.isExistOnArrays(sorted, "d"));
		assertFalse(CU.isExistOnArrays(sorted, ""));
		assertEquals("", CU.toString(null));
		assertEquals("5", CU.toString(new Integer(5)));
		// Text longer than the limit is cut to the limit and followed by "..."; text exactly at
		// the limit is returned unchanged.
		assertEquals("abc...", CU.processOverflow("abcdef", 3));
		assertEquals("abc", CU.processOverflow("abc", 3));
	}

	@Test
	public void deleteAllRemovesTheTree() throws Exception {
		File dir = tmp.newFolder("top");
		File sub = new File(dir, "sub");
		assertTrue(sub.mkdir());
		assertTrue(new File(sub, "f.txt").createNewFile());
		assertTrue(new File(dir, "g.txt").createNewFile());
		// deleteAll removes the nested folder and the files at both levels, then the top folder
		// itself, and returns true.
		assertTrue(CU.deleteAll(dir));
		assertFalse(dir.exists());
	}
}
