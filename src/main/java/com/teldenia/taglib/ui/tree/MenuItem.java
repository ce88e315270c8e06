/*
 * Holds one tree-menu entry: its title, link, own id, its parent's id in fid, and optional
 * checkbox data. Each constructor fills these fields for a plain, checkbox or branch entry.
 */
package com.teldenia.taglib.ui.tree;

public class MenuItem {
	public String title;

	public String url;

	public String id;

	/**
	 * MenuTree.addMenuItem looks up the parent by matching this value against other items' id.
	 */
	public String fid;

	public boolean checkbox;
	public String checkid;
	public boolean checked;
	public MenuItem(String title, String url, String parent) {
		super();
		this.title = title;
		this.url = url;
		this.fid = parent;
		// The id defaults to the title, so two items with the same title cannot be told apart by
		// findNode.
		this.id=title;
		this.checkbox=false;
		this.checkid="";
		this.checked=false;
	}
	//checkbox menuitem 构造函数
	public MenuItem(String title, String url, String parent,String checkid,boolean checked) {
		super();
		this.title = title;
		this.url = url;
		this.fid = parent;
		this.id=title;
		this.checkbox=true;
		this.checkid=checkid;
		this.checked=checked;
	}
	//用于 该item 具有 子节点（childadd）
	public MenuItem(String title, boolean checkbox) {
		// url and fid stay null. When checkbox is false, checkid stays null and checked stays
		// false.
		super();
		this.title = title;
		this.checkbox=checkbox;
		this.id=title;
		if (checkbox) {
			this.checkid = title;
			this.checked=true;
		}
	}

	
	/**
	 * checkbox is not set here, so it keeps its default of false.
	 */
	public MenuItem(String title, String url, String id,
			String fid) {
		super();
		this.title = title;
		this.url = url;
		this.id=id;
		this.fid = fid;
		this.checkid="";
		this.checked=false;
	}
	//checkbox menuitem 构造函数
	public MenuItem(String title, String url, String id,String fid,String checkid,boolean checked) {
		super();
		this.title = title;
		this.url = url;
		this.id=id;
		this.fid = fid;
		this.checkbox=true;
		this.checkid=checkid;
		this.checked=checked;
	}

}
