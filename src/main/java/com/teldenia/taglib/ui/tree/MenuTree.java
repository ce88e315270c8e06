/*
 * Builds a menu tree of DefaultMutableTreeNode objects, each holding a MenuItem, under a fixed
 * "Root" node. The tree is built with addMenuItem, which places each item under the node whose id
 * matches the item's fid. It can then be pruned with removeEmptyNode and written out as nested
 * TreeNode markup by getTreenode. Checkbox states are rolled up from the leaves by
 * getTreeCheckStatus. The instance methods all work on the shared rootNode.
 */
package com.teldenia.taglib.ui.tree;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.ResponseUtils;

public class MenuTree {
	private static final Log logger = LogFactory.getLog(MenuTree.class
			.getName());

	/**
	 * The root item's id is "Root", so an item whose fid is "Root" is attached directly under it.
	 */
	public DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(
			new MenuItem("Root", false));

	/**
	 * Walks the tree breadth-first and returns the first node whose id equals the given id, or
	 * null. With duplicate ids, the shallowest match wins.
	 */
	public static DefaultMutableTreeNode findNode(String id,
			DefaultMutableTreeNode rootNode) {
		DefaultMutableTreeNode tn = null;
		MenuItem mu = null;
		for (Enumeration e = rootNode.breadthFirstEnumeration(); e
				.hasMoreElements();) {
			tn = (DefaultMutableTreeNode) e.nextElement();
			mu = (MenuItem) tn.getUserObject();
			if (mu.id != null && mu.id.equals(id)) {
				return tn;
			}
		}
		return null;
	}

	// 移除空树枝
	public static void removeEmptyNode(DefaultMutableTreeNode rootNode) {
		List ls = new ArrayList();
		for (Enumeration e = rootNode.postorderEnumeration(); e
				.hasMoreElements();) {
			DefaultMutableTreeNode tn = (DefaultMutableTreeNode) e
					.nextElement();
			MenuItem mu = (MenuItem) tn.getUserObject();
			if (tn.isLeaf() && !tn.isRoot()) {
				if (mu.url == null || mu.url.length() <= 0) {
					ls.add(tn);
				}
			}
		}
		if (ls.size() > 0) {
			DefaultMutableTreeNode tn;
			for (Iterator it = ls.iterator(); it.hasNext();) {
				tn = (DefaultMutableTreeNode) it.next();
				tn.removeFromParent();
			}
			// Removing leaves can turn their parents into empty leaves, so it repeats until a pass
			// removes nothing. For a url-less A whose only child B has no url, the first pass
			// removes B and the second removes A.
			removeEmptyNode(rootNode);
		}
	}

	/**
	 * Writes only the children of the given node, not the node itself. Title, url, target and
	 * checkid are escaped with ResponseUtils.filter.
	 */
	public static String getTreenode(DefaultMutableTreeNode rootNode, String target) {
		StringBuffer sb = new StringBuffer();
		DefaultMutableTreeNode tn;
		MenuItem mu;
		for (Enumeration e = rootNode.children(); e.hasMoreElements();) {
			tn = (DefaultMutableTreeNode) e.nextElement();
			mu = (MenuItem) tn.getUserObject();
			sb
			.append("<TreeNode Title=\""
					+ ResponseUtils.filter(mu.title) + "\"");
			
			if (mu.url != null && mu.url.length() > 0) {
				sb.append(" Href=\"" + ResponseUtils.filter(mu.url) + "\" ");
				// Target is written only for items that have a link.
				if(target!=null){
					sb.append("Target='"+ResponseUtils.filter(target)+"'");
				}
			}
			if(mu.checkbox)
			{
				sb.append(" CheckData=\"" + ResponseUtils.filter(mu.checkid) + "\"");
				if(mu.checked){
					// The status is derived from the subtree, so a checked branch may still report
					// 0 or 2.
					sb.append(" CheckStatus=\"" + getTreeCheckStatus(tn)+ "\" ");
				}
			}
			sb.append(">\n");
			// 递归
			if (!tn.isLeaf()) {
				sb.append(getTreenode(tn, target));
			}
			sb.append("</TreeNode>\n");
		}
		return sb.toString();
	}
	// 0: 全部未选, 1: 全部选中, 2: 部分选中
	public static int getTreeCheckStatus(DefaultMutableTreeNode rootNode){
		Enumeration e=rootNode.children();
		DefaultMutableTreeNode tn;
		MenuItem mu;
		int ret=0;
		int i=0;
		// Only leaves use their own checked flag. A branch's flag is ignored and its status comes
		// from its children.
		if(rootNode.isLeaf()){
			mu= (MenuItem)rootNode.getUserObject();
			if(mu.checked){
				return 1;
			}else{
				return 0;
			}
		}
		while(e.hasMoreElements()){
			tn=(DefaultMutableTreeNode)e.nextElement();
			int n=getTreeCheckStatus(tn);
			if(n==2){
				return 2;
			}else if(n==1){
				// i != 0 means an earlier child was seen. If children report 1 and then 0, the
				// second child finds ret == 1 and returns 2.
				if(i!=0&&ret==0){
					return 2;
				}
				ret=1;
			}else{
				if(i!=0&&ret==1){
					return 2;
				}
				ret=0;
			}
			i++;
		}
		return ret;
	}
	public String getTreenode() {
		return getTreenode(this.rootNode,null);
	}
	public String getTreenode(String target) {
		return getTreenode(this.rootNode,target);
	}
	public void removeEmptyNode() {
		removeEmptyNode(this.rootNode);
	}

	public DefaultMutableTreeNode addMenuItem(MenuItem mu) {
		DefaultMutableTreeNode parentNode;
		DefaultMutableTreeNode childNode;
		// If no node has this fid, the item goes directly under the root.
		if (mu.fid != null && mu.fid.length() > 0) {
			// 根據字符串，查找出现有节点
			parentNode = findNode(mu.fid, rootNode);
			// 如果找不出,则加在根节点下
			if (parentNode == null) {
				parentNode = rootNode;
			}

			childNode = new DefaultMutableTreeNode(mu);
			parentNode.add(childNode);
			return childNode;
		} else {
			childNode = new DefaultMutableTreeNode(mu);
			rootNode.add(childNode);
			return childNode;
		}
	}
	//找不到父节点时，以 fid 新建父节点并加在根节点下
	public DefaultMutableTreeNode addMenuItem(MenuItem mu,boolean checkbox) {
		DefaultMutableTreeNode parentNode = null;
		// fid must not be null here, since length() is called on it.
		if(mu.fid.length()>0)
		{
			parentNode=findNode(mu.fid,rootNode);
			if(parentNode==null)
			{
				// The placeholder's id is the fid, so later items with the same fid find it and
				// join it instead of creating another.
				parentNode=new DefaultMutableTreeNode(new MenuItem(mu.fid,checkbox));
				rootNode.add(parentNode);
			}
		}else{
			parentNode=rootNode;
		}
		DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(mu);
		parentNode.add(childNode);
		return childNode;
	}
}
