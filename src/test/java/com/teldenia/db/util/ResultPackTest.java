/*
 * Checks how ResultPack cuts a page out of a full list and derives its page figures, and how
 * EmptyResultPack works out the same figures while holding no rows.
 */
package com.teldenia.db.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ResultPackTest {

	private static List numbers(int n) {
		List list = new ArrayList();
		for (int i = 0; i < n; i++)
			list.add(new Integer(i));
		return list;
	}

	@Test
	public void resultPackSlicesPages() {
		List all = numbers(25);
		ResultPack pack = new ResultPack();
		pack.populate(all, 2, 10);
		assertEquals(all.subList(10, 20), pack.getRows());
		// 25 rows at 10 a page make pages 1 to 3, so page 2 has both a previous and a next page.
		assertEquals(3, pack.getMaxPage());
		assertTrue(pack.isHasPrevPage() && pack.isHasNextPage());

		pack = new ResultPack();
		pack.populate(all, 3, 10);
		assertEquals(all.subList(20, 25), pack.getRows());
		assertEquals(25, pack.getCount());
		assertFalse(pack.isHasNextPage());

		// a list holding just the page, with the total from a count query, is kept whole
		pack = new ResultPack();
		// The fourth argument is the total row count, so the page figures come from 25 while the
		// 10 rows given stay as they are.
		pack.populate(numbers(10), 2, 10, 25);
		assertEquals(numbers(10), pack.getRows());

		pack = new ResultPack();
		pack.populate(all);
		assertEquals(all, pack.getRows());
		// With no page arguments the whole list is one page, and getPageCount then gives 25, the
		// row count.
		assertEquals(1, pack.getMaxPage());
		assertEquals(25, pack.getPageCount());

		List empty = new ArrayList();
		pack = new ResultPack();
		pack.populate(empty, 1, 10);
		// An empty list gives page number 0 and keeps the very list passed in as its rows.
		assertEquals(0, pack.getPageNo());
		assertSame(empty, pack.getRows());
	}

	@Test
	public void emptyResultPackComputesFiguresOnly() {
		EmptyResultPack pack = new EmptyResultPack();
		pack.populate(new ArrayList(), 2, 10, 25);
		assertEquals(2, pack.getPageNo());
		assertEquals(3, pack.getMaxPage());
		assertTrue(pack.isHasPrevPage() && pack.isHasNextPage());

		pack = new EmptyResultPack();
		// Page 5 is beyond the 3 pages that 25 rows at 10 a page allow, so it is brought back to
		// 3.
		pack.populate(numbers(25), 5, 10);
		assertEquals(3, pack.getPageNo());
		assertFalse(pack.isHasNextPage());
	}
}
