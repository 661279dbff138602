package com.dradalio.jzchongwubao.listutil;

/**
 * Receives what happens to the rows of a SwipeListView: a tap on a row's front view, and the rows
 * that dismiss took out of the list. Both do nothing here; subclasses take what they need.
 */
public class SwipeListViewListener {

	public SwipeListViewListener() {
	}

	/**
	 * A tap on the front view of the row at position.
	 */
	public void onItemClick(int position) {
	}

	/**
	 * The rows at these positions were dismissed and must leave the data. The positions come in
	 * descending order, so removing them one by one keeps the later ones valid.
	 */
	public void onItemsRemoved(int[] positions) {
	}
}
