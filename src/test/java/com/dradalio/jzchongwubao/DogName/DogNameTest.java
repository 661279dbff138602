/*
 * Robolectric tests for the dog name picker. One page is a grid of Chinese names filtered by tag
 * buttons, and the other is a list of English names filtered by a letter bar. The tests also cover
 * the running count of picks, the picked-names screen and the naming-ideas screen. Picks are held
 * in the static NameCache, which a new names screen empties, so each test begins by setting up
 * DogNameMainActivity. The helpers click and then let the main looper run for 500 ms, tap cells by
 * position, read the count label, recreate a screen as a rotation would, and read the first colour
 * span of a cell.
 */
package com.dradalio.jzchongwubao.DogName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DogNameTest {

	private static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		settle();
	}

	/** Clicks the row or cell at position, as a tap does, and returns its text view. */
	private static TextView tap(Activity a, int listId, int textId, int position) {
		AbsListView list = (AbsListView) a.findViewById(listId);
		// The child index equals the adapter position only while the list is scrolled to its top.
		View cell = list.getChildAt(position);
		list.performItemClick(cell, position, position);
		settle();
		return (TextView) cell.findViewById(textId);
	}

	private static String count(Activity a) {
		return ((TextView) a.findViewById(R.id.first_money)).getText().toString();
	}

	/** Recreates the screen, as a rotation does, and returns how many pages its content holds. */
	private static int recreate(ActivityController<? extends Activity> c) {
		c.recreate();
		settle();
		// The children of R.id.content are counted as pages, so a recreation that stacks a second
		// page fragment would give 2.
		return ((ViewGroup) c.get().findViewById(R.id.content)).getChildCount();
	}

	private static int spanColor(TextView cell) {
		Spanned text = (Spanned) cell.getText();
		// Only the first ForegroundColorSpan across the whole text is read.
		return text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
	}

	@Test
	public void namesScreenShowsAllChineseNamesAndFiltersByTag() {
		DogNameMainActivity a = Robolectric.setupActivity(DogNameMainActivity.class);
		AbsListView grid = (AbsListView) a.findViewById(R.id.categoryGridView);
		// The unfiltered grid holds 24 Chinese names, and the count starts at 0.
		assertEquals(24, grid.getAdapter().getCount());
		assertEquals("0", count(a));
		// The luck tag narrows the grid to 6 names. Silly then replaces it, and a second tap on
		// silly brings back all 24, so a tag button toggles.
		click(a, R.id.btn_tag_luck);
		assertEquals(6, grid.getAdapter().getCount());
		assertEquals("旺财", grid.getAdapter().getItem(0));
		click(a, R.id.btn_tag_silly);
		assertEquals("豆豆", grid.getAdapter().getItem(0));
		click(a, R.id.btn_tag_silly);
		assertEquals(24, grid.getAdapter().getCount());
	}

	@Test
	public void pickingAChineseNameColoursItAndCounts() {
		DogNameMainActivity a = Robolectric.setupActivity(DogNameMainActivity.class);
		// Tapping cell 1 colours it, raises the count to 1 and puts "奶糖" first in NameCache.
		TextView cell = tap(a, R.id.categoryGridView, R.id.cell_name, 1);
		assertEquals(a.getResources().getColor(R.color.select), cell.getCurrentTextColor());
		assertEquals("1", count(a));
		assertEquals("奶糖", NameCache.getSelectedNames().get(0));
		tap(a, R.id.categoryGridView, R.id.cell_name, 1);
		assertEquals(a.getResources().getColor(R.color.unselected_color), cell.getCurrentTextColor());
		assertEquals("0", count(a));
	}

	@Test
	public void englishPageFiltersByLetterPicksAndReturnsKeepingPicks() {
		DogNameMainActivity a = Robolectric.setupActivity(DogNameMainActivity.class);
		// This Chinese pick sets the count to 1 before the English page opens, so English picks
		// add on from 1.
		tap(a, R.id.categoryGridView, R.id.cell_name, 0);
		click(a, R.id.tf_frag2);
		LinearLayout bar = (LinearLayout) a.findViewById(R.id.letter_bar);
		// The letter bar has 7 letters, with "L" at index 4, and the first letter starts lit. A
		// click on L lights it and turns the first letter black.
		assertEquals(7, bar.getChildCount());
		assertEquals("L", ((TextView) bar.getChildAt(4)).getText().toString());
		int lit = a.getResources().getColor(R.color.button3_normal);
		assertEquals(lit, ((TextView) bar.getChildAt(0)).getCurrentTextColor());
		bar.getChildAt(4).performClick();
		settle();
		assertEquals(lit, ((TextView) bar.getChildAt(4)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) bar.getChildAt(0)).getCurrentTextColor());
		// Row 1 under L is "Lucky 幸运". Picking it colours its span red and takes the count to 2,
		// and a second tap turns it black and takes the count back to 1. Row 0 is then picked,
		// which makes the count 2 again.
		TextView row = tap(a, R.id.name_list, R.id.textView, 1);
		assertEquals("Lucky 幸运", row.getText().toString());
		assertEquals(Color.RED, spanColor(row));
		assertEquals("2", count(a));
		tap(a, R.id.name_list, R.id.textView, 1);
		assertEquals(Color.BLACK, spanColor(row));
		assertEquals("1", count(a));
		tap(a, R.id.name_list, R.id.textView, 0);
		click(a, R.id.first_return);
		// Back on the first page: the grid still shows the Chinese pick the count holds.
		TextView first = (TextView) ((AbsListView) a.findViewById(R.id.categoryGridView)).getChildAt(0);
		assertEquals(a.getResources().getColor(R.color.select), first.getCurrentTextColor());
		assertEquals("2", count(a));
		// Coming back to L and picking row 1 gives 3, so the English pick made before the return
		// still counts.
		click(a, R.id.tf_frag2);
		((LinearLayout) a.findViewById(R.id.letter_bar)).getChildAt(4).performClick();
		settle();
		tap(a, R.id.name_list, R.id.textView, 1);
		assertEquals("3", count(a));
	}

	@Test
	public void pickedNamesScreenShowsChineseThenEnglishPicks() {
		DogNameMainActivity a = Robolectric.setupActivity(DogNameMainActivity.class);
		// The picks are one Chinese name at index 2 and one English name at row 0 of the first
		// letter, and the picked-names screen shows one of each.
		tap(a, R.id.categoryGridView, R.id.cell_name, 2);
		click(a, R.id.tf_frag2);
		tap(a, R.id.name_list, R.id.textView, 0);
		click(a, R.id.selected_dog_name);
		Intent next = shadowOf(a).getNextStartedActivity();
		DogSelectedNameActivity s = Robolectric.buildActivity(DogSelectedNameActivity.class, next).setup().get();
		settle();
		AbsListView grid = (AbsListView) s.findViewById(R.id.categoryGridView);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("小熊", grid.getAdapter().getItem(0));
		click(s, R.id.tf_frag2);
		AbsListView list = (AbsListView) s.findViewById(R.id.name_list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Alex 亚历克斯", ((TextView) list.getChildAt(0)).getText().toString());
		// A new names screen starts with no picks, and so does the picked-names screen.
		Robolectric.setupActivity(DogNameMainActivity.class);
		assertEquals(0, NameCache.getSelectedNames().size());
		assertEquals(0, NameCache.getFavoriteNames().size());
	}

	@Test
	public void namesScreenRecreatedOnEitherPageHasOnePageThatCounts() {
		ActivityController<DogNameMainActivity> c = Robolectric.buildActivity(DogNameMainActivity.class).setup();
		// Recreating on either page must leave exactly one page.
		assertEquals(1, recreate(c));
		tap(c.get(), R.id.categoryGridView, R.id.cell_name, 1);
		assertEquals("1", count(c.get()));
		click(c.get(), R.id.tf_frag2);
		assertEquals(1, recreate(c));
		// After recreation on the English page, one English tap shows a count of 1, so the Chinese
		// pick made before it is not counted with it.
		tap(c.get(), R.id.name_list, R.id.textView, 0);
		assertEquals("1", count(c.get()));
	}

	@Test
	public void pickedNamesScreenRecreatedOnEitherPageShowsThePicks() {
		DogNameMainActivity a = Robolectric.setupActivity(DogNameMainActivity.class);
		tap(a, R.id.categoryGridView, R.id.cell_name, 2);
		click(a, R.id.tf_frag2);
		tap(a, R.id.name_list, R.id.textView, 0);
		// The screen is built with no intent, so the picks it shows must come from NameCache.
		ActivityController<DogSelectedNameActivity> c = Robolectric.buildActivity(DogSelectedNameActivity.class).setup();
		assertEquals(1, recreate(c));
		assertEquals("小熊", ((AbsListView) c.get().findViewById(R.id.categoryGridView)).getAdapter().getItem(0));
		click(c.get(), R.id.tf_frag2);
		assertEquals(1, recreate(c));
		assertEquals(1, ((AbsListView) c.get().findViewById(R.id.name_list)).getAdapter().getCount());
	}

	@Test
	public void namingIdeasShowScrollingText() {
		DogNameMainActivity a = Robolectric.setupActivity(DogNameMainActivity.class);
		click(a, R.id.first_top_service);
		Intent next = shadowOf(a).getNextStartedActivity();
		DogNameIdeaActivity idea = Robolectric.buildActivity(DogNameIdeaActivity.class, next).setup().get();
		TextView text = (TextView) idea.findViewById(R.id.tx_list);
		assertTrue(text.getText().toString().contains("叠字"));
		// The text must contain the phrase "叠字" and scroll through a ScrollingMovementMethod.
		assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
	}
}
