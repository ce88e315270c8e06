/*
 * Tests that MenuTree builds a tree from MenuItems by their parent titles, creates missing
 * parents, prunes nodes that have no link and no linked children, and writes TreeNode markup with
 * escaped text and check states.
 */
package com.teldenia.taglib.ui.tree;

import static org.junit.Assert.*;

import org.junit.Test;

public class MenuTreeTest {

	@Test
	public void treeIsBuiltPrunedAndWritten() {
		MenuTree tree = new MenuTree();
		// A parent of "" puts "Sys" at the top level of the tree.
		tree.addMenuItem(new MenuItem("Sys", null, ""));
		tree.addMenuItem(new MenuItem("Users", "users.do", "Sys"));
		// "Empty" has no link and its only child "Void" has none either, so removeEmptyNode drops
		// the whole branch.
		tree.addMenuItem(new MenuItem("Empty", "", "Sys"));
		tree.addMenuItem(new MenuItem("Void", null, "Empty"));
		// The & in both title and link is written as &amp; in the output.
		tree.addMenuItem(new MenuItem("A&B", "a.do?x=1&y=2", "Sys"));
		// the parent "Perm" is not there yet and is created with a checkbox
		tree.addMenuItem(new MenuItem("Roles", "roles.do", "Perm", "r1", true), true);
		// "Perm" ends up with one checked child and one unchecked child, so it is written with
		// CheckStatus 2; a checked child is written with 1, and an unchecked child gets no
		// CheckStatus.
		tree.addMenuItem(new MenuItem("Rights", "rights.do", "Perm", "r2", false), true);
		tree.removeEmptyNode();

		assertNull(MenuTree.findNode("Empty", tree.rootNode));
		assertEquals("<TreeNode Title=\"Sys\">\n"
				+ "<TreeNode Title=\"Users\" Href=\"users.do\" Target='main'>\n</TreeNode>\n"
				+ "<TreeNode Title=\"A&amp;B\" Href=\"a.do?x=1&amp;y=2\" Target='main'>\n</TreeNode>\n"
				+ "</TreeNode>\n"
				+ "<TreeNode Title=\"Perm\" CheckData=\"Perm\" CheckStatus=\"2\" >\n"
				+ "<TreeNode Title=\"Roles\" Href=\"roles.do\" Target='main' CheckData=\"r1\" CheckStatus=\"1\" >\n</TreeNode>\n"
				+ "<TreeNode Title=\"Rights\" Href=\"rights.do\" Target='main' CheckData=\"r2\">\n</TreeNode>\n"
				+ "</TreeNode>\n", tree.getTreenode("main"));
		// Called without a target, getTreenode writes no Target attribute at all.
		assertEquals(-1, tree.getTreenode().indexOf("Target"));
	}

	@Test
	public void checkStatusOfChildren() {
		MenuTree tree = new MenuTree();
		tree.addMenuItem(new MenuItem("a1", "a.do", "All", "a1", true), true);
		tree.addMenuItem(new MenuItem("a2", "a.do", "All", "a2", true), true);
		tree.addMenuItem(new MenuItem("n1", "n.do", "None", "n1", false), true);
		tree.addMenuItem(new MenuItem("n2", "n.do", "None", "n2", false), true);
		tree.addMenuItem(new MenuItem("s1", "s.do", "Some", "s1", false), true);
		tree.addMenuItem(new MenuItem("s2", "s.do", "Some", "s2", true), true);
		// getTreeCheckStatus gives 1 when every child is checked, 0 when none is, and 2 when the
		// children are mixed.
		assertEquals(1, MenuTree.getTreeCheckStatus(MenuTree.findNode("All", tree.rootNode)));
		assertEquals(0, MenuTree.getTreeCheckStatus(MenuTree.findNode("None", tree.rootNode)));
		assertEquals(2, MenuTree.getTreeCheckStatus(MenuTree.findNode("Some", tree.rootNode)));
	}
}
