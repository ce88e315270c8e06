/*
 * Tests that UString.split drops the empty pieces left by leading, repeated and trailing
 * separators, and that replaceAll and CU.toHtml substitute text.
 */
package com.teldenia.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class UStringTest {

	/**
	 * The 2000 ms timeout turns a split that loops forever into a failure rather than a hang.
	 */
	@Test(timeout = 2000)
	public void splitDropsEmptyPieces() {
		String[] ab = { "a", "b" };
		assertArrayEquals(ab, UString.split("a,b", ","));
		assertArrayEquals(ab, UString.split(",a,b", ","));
		assertArrayEquals(ab, UString.split("a,,b", ","));
		assertArrayEquals(ab, UString.split(",a,b,", ","));
		assertArrayEquals(ab, UString.split("<>a<>b", "<>"));
		assertArrayEquals(new String[] { "abc" }, UString.split("abc", ","));
		// An empty separator returns the whole string as one piece.
		assertArrayEquals(new String[] { "abc" }, UString.split("abc", ""));
	}

	// a replacement that holds the old text must not be searched again
	@Test(timeout = 2000)
	public void replaceAllReplacesEachOccurrenceOnce() {
		assertEquals("a&amp;b&amp;c", UString.replaceAll("a&b&c", "&", "&amp;"));
		assertEquals("x-y-z", UString.replaceAll("x, y, z", ", ", "-"));
		// An empty search text leaves the input unchanged.
		assertEquals("abc", UString.replaceAll("abc", "", "x"));
		// toHtml turns a CRLF line break into a single <br>.
		assertEquals("a<br>b", CU.toHtml("a\r\nb"));
	}
}
