/*
 * Two-tab dialog: the first tab lists the items passed in, and the second lists bookmarks loaded
 * from BeginnerRepository when the dialog is created. onCreate sets the layout, then setupViews
 * binds adapters, item-click listeners, tab listeners and a root-view dismiss listener. The click
 * listeners read the listener field at tap time, so it may be set after the dialog is built.
 * show(int) calls super.show first because Dialog runs onCreate on first show, and the tab views
 * must exist before showFirstTab or showSecondTab touch them.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dradalio.jzchongwubao.R;

import java.util.List;

public class BeginnersDialog extends Dialog {

	/**
	 * Null until setOnBeginnerSelectedListener is called; while null, both click listeners drop
	 * taps.
	 */
	BeginnerSelectionListener listener;
	List items;

	ListView firstList;
	ListView secondList;

	View firstTab;
	View secondTab;

	public BeginnersDialog(Context context, List items) {
		super(context, R.style.dialog);
		this.items = items;
	}

	/**
	 * Must run after setContentView, since every findViewById here reads the dialog layout.
	 */
	private void setupViews() {
		// Get references to the lists
		firstList = (ListView) findViewById(R.id.first_list);
		secondList = (ListView) findViewById(R.id.second_list);

		// 显示新手狗狗列表.
		firstList.setAdapter(new DialogListAdapter(this, items));

		// 显示已收藏狗狗
		List favs = BeginnerRepository.loadBookmarks(getContext());
		// The same favs list goes to the adapter and to the click listener, so a tap position
		// indexes the row the user saw.
		secondList.setAdapter(new DialogListAdapter(this, favs));
		secondList.setOnItemClickListener(new BookmarkListClickListener(this,
				favs));
		firstList.setOnItemClickListener(new BeginnersListClickListener(this));

		// Get references to the tabs
		firstTab = findViewById(R.id.first_list_tab);
		secondTab = findViewById(R.id.second_list_tab);

		firstTab.setOnClickListener(new FirstTabClickListener(this));
		secondTab.setOnClickListener(new SecondTabClickListener(this));

		findViewById(R.id.dialogRoot).setOnClickListener(new DismissClickListener(this));

		// 默认显示第一个
		showFirstTab();
	}

	/**
	 * Both tabs and both lists are set each time, so the state is correct whichever tab was shown
	 * before.
	 */
	final void showFirstTab() {
		firstList.setVisibility(View.VISIBLE);
		secondList.setVisibility(View.GONE);
		secondTab.setSelected(false);
		firstTab.setSelected(true);
	}

	final void showSecondTab() {
		secondList.setVisibility(View.VISIBLE);
		firstList.setVisibility(View.GONE);
		firstTab.setSelected(false);
		secondTab.setSelected(true);
	}

	/**
	 * 0 selects the first tab; any other value selects the second.
	 */
	public void show(int currentTab) {
		super.show();
		if (currentTab == 0) {
			this.showFirstTab();
		} else {
			this.showSecondTab();
		}
	}

	public void setOnBeginnerSelectedListener(BeginnerSelectionListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(R.style.dialog_animation);
		setContentView(R.layout.beginner_dialog);
		setupViews();
	}

}
