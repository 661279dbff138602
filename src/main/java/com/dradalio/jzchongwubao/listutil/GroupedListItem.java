package com.dradalio.jzchongwubao.listutil;

/**
 * One row of a grouped list: the name of its group and its own title.
 */
public class GroupedListItem {

	private String group;
	private String title;

	public GroupedListItem(String group, String title) {
		this.group = group;
		this.title = title;
	}

	public String getGroup() {
		return group;
	}

	public String getTitle() {
		return title;
	}

}
