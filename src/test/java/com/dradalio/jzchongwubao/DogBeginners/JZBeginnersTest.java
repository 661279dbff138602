/*
 * Checks the beginners' guide: a list of six entries with a seek bar and a hiding bottom bar, a
 * detail screen that marks favorites, and an index dialog with a titles tab and a bookmarks tab.
 * Favorites are kept in shared preferences, which the detail screen writes and the list and dialog
 * read back, so each test seeds or reads that store directly. The list must refresh its badges
 * when it resumes after a detail screen closes. The XML handler that loads the entries is checked
 * on its own.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.xml.sax.InputSource;

@RunWith(RobolectricTestRunner.class)
public class JZBeginnersTest {

	/**
	 * Bookmarks are stored in BOOK_MARK, keyed by the entry's list position as a string. Each
	 * value joins type, title, file name and position with "#@#".
	 */
	private static SharedPreferences marks() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("BOOK_MARK", Context.MODE_PRIVATE);
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Each event gets a fresh timestamp and is recycled after dispatch. The 20 ms idle lets work
	 * posted by the touch run before the next step.
	 */
	private static void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		idle(20);
	}

	/**
	 * ListView children are indexed from the first visible row, so the position is shifted by
	 * getFirstVisiblePosition before the badge is read.
	 */
	private static int badge(ListView list, int position) {
		return list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.bookmark).getVisibility();
	}

	@Test
	public void listShowsEveryEntryWithBadgeOnBookmarkedRowsAndBackLeaves() {
		// Seeding entry 1 before launch means the badge can only come from stored data.
		marks().edit().putString("1", "喂养#@#幼犬怎么喂#@#puppy_feeding#@#1").commit();
		JZBeginnersActivity activity = Robolectric.setupActivity(JZBeginnersActivity.class);
		ListView list = activity.findViewById(R.id.list);
		assertEquals(6, list.getCount());
		// The seek bar's maximum is the last index: six entries give 5.
		assertEquals(5, activity.seekBar.getMax());
		assertEquals(View.GONE, badge(list, 0));
		assertEquals(View.VISIBLE, badge(list, 1));
		ImageView image = list.getChildAt(1).findViewById(R.id.image);
		assertNotNull(image.getDrawable());
		// Image height follows a 200:120 ratio of its width, using integer division.
		assertEquals(image.getLayoutParams().width * 120 / 200, image.getLayoutParams().height);
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void entryShowsItsTextAndBookmarkToggleReachesTheList() {
		// The controller is kept so the list can be paused while the detail is open and resumed
		// afterwards, as happens on returning to it.
		ActivityController<JZBeginnersActivity> controller = Robolectric.buildActivity(JZBeginnersActivity.class).setup();
		ListView list = controller.get().findViewById(R.id.list);
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent intent = shadowOf(controller.get()).getNextStartedActivity();
		controller.pause();
		JZBeginnersDetailActivity detail = Robolectric.buildActivity(JZBeginnersDetailActivity.class, intent).setup().get();
		String text = ((TextView) detail.findViewById(R.id.text)).getText().toString();
		assertTrue(text, text.startsWith("两到三个月的幼犬一天喂四次"));
		assertNotNull(((ImageView) detail.findViewById(R.id.image)).getDrawable());
		TextView favorite = detail.findViewById(R.id.favorite);
		assertEquals("收藏", favorite.getText().toString());
		favorite.performClick();
		assertEquals("取消收藏", favorite.getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.favorite_bar).getVisibility());
		// Marking a favorite writes the same key and "#@#" value that the list reads.
		assertEquals("喂养#@#幼犬怎么喂#@#puppy_feeding#@#1", marks().getString("1", null));
		detail.findViewById(R.id.back).performClick();
		assertTrue(detail.isFinishing());
		// Resuming must make the list reload badges from preferences; the idle lets that refresh
		// lay out.
		controller.resume();
		idle(20);
		assertEquals(View.VISIBLE, badge(list, 1));

		// A second detail screen for the same intent opens already favorited, from the stored
		// state. Unmarking there removes the key entirely rather than blanking it.
		JZBeginnersDetailActivity again = Robolectric.buildActivity(JZBeginnersDetailActivity.class, intent).setup().get();
		favorite = again.findViewById(R.id.favorite);
		assertEquals("取消收藏", favorite.getText().toString());
		favorite.performClick();
		assertEquals("收藏", favorite.getText().toString());
		assertEquals(View.GONE, again.findViewById(R.id.favorite_bar).getVisibility());
		assertFalse(marks().contains("1"));
	}

	@Test
	public void dragsHideAndShowTheBarAndSeekBarFollowsAndMovesTheList() {
		JZBeginnersActivity activity = Robolectric.setupActivity(JZBeginnersActivity.class);
		ListView list = activity.listView;
		View bar = activity.bottomBar;
		// A finger moving up 100 px over the list hides the bottom bar. After the 400 ms animation
		// the bar is GONE and shifted down by its own height.
		touch(list, MotionEvent.ACTION_DOWN, 50, 300);
		touch(list, MotionEvent.ACTION_MOVE, 50, 200);
		touch(list, MotionEvent.ACTION_UP, 50, 200);
		idle(400);
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals(bar.getHeight(), bar.getTranslationY(), 0.5f);

		// frames now run only as the clock is moved, so the slide-in can be seen half-way
		ShadowChoreographer.setPaused(true);
		// Moving the finger down shows the bar again. The lift and 400 ms of frames bring it fully
		// back to translation 0.
		touch(list, MotionEvent.ACTION_DOWN, 50, 100);
		touch(list, MotionEvent.ACTION_MOVE, 50, 200);
		idle(100);
		// the bar is shown while it slides in, not only at the end
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertTrue(bar.getTranslationY() > 0);
		touch(list, MotionEvent.ACTION_UP, 50, 200);
		idle(400);
		assertEquals(0f, bar.getTranslationY(), 0.5f);

		// Selecting row 3 must move the seek bar to 3. A touch at the bar's left edge sets
		// progress 0, and after a second of scrolling the list is back at row 0.
		list.setSelection(3);
		idle(20);
		assertEquals(3, activity.seekBar.getProgress());
		touch(activity.seekBar, MotionEvent.ACTION_DOWN, 0, activity.seekBar.getHeight() / 2f);
		touch(activity.seekBar, MotionEvent.ACTION_UP, 0, activity.seekBar.getHeight() / 2f);
		idle(1000);
		assertEquals(0, list.getFirstVisiblePosition());
	}

	@Test
	public void indexDialogListsTitlesOrBookmarksJumpsAndCloses() {
		// Bookmarking position 3 leaves the bookmarks tab with a single row.
		marks().edit().putString("3", "训练#@#教狗狗定点如厕#@#toilet_training#@#3").commit();
		JZBeginnersActivity activity = Robolectric.setupActivity(JZBeginnersActivity.class);
		// index_no2 opens the dialog on its bookmarks tab: titles list hidden, second tab
		// selected.
		activity.findViewById(R.id.index_no2).performClick();
		idle(20);
		BeginnersDialog dialog = (BeginnersDialog) ShadowDialog.getLatestDialog();
		ListView first = dialog.findViewById(R.id.first_list);
		ListView second = dialog.findViewById(R.id.second_list);
		assertEquals(View.GONE, first.getVisibility());
		assertTrue(dialog.findViewById(R.id.second_list_tab).isSelected());
		assertEquals(1, second.getCount());
		assertEquals("教狗狗定点如厕", ((TextView) second.getChildAt(0)).getText().toString());

		// Switching tabs swaps which list is visible and which tab view is selected.
		dialog.findViewById(R.id.first_list_tab).performClick();
		idle(20);
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(View.GONE, second.getVisibility());
		assertFalse(dialog.findViewById(R.id.second_list_tab).isSelected());
		assertEquals("洗澡和梳毛", ((TextView) first.getChildAt(4)).getText().toString());

		dialog.findViewById(R.id.second_list_tab).performClick();
		idle(20);
		// Picking a bookmark closes the dialog and scrolls the main list to that entry's position,
		// 3.
		second.performItemClick(second.getChildAt(0), 0, 0);
		assertFalse(dialog.isShowing());
		idle(1000);
		assertEquals(3, activity.listView.getFirstVisiblePosition());

		// A click on the dialog's root view closes it. index_no1 opens it on the titles tab, and
		// back dismisses it.
		activity.findViewById(R.id.index).performClick();
		BeginnersDialog outside = (BeginnersDialog) ShadowDialog.getLatestDialog();
		outside.findViewById(R.id.dialogRoot).performClick();
		assertFalse(outside.isShowing());
		activity.findViewById(R.id.index_no1).performClick();
		BeginnersDialog back = (BeginnersDialog) ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, back.findViewById(R.id.first_list).getVisibility());
		back.onBackPressed();
		assertFalse(back.isShowing());
	}

	@Test
	public void titleWithAnAmpersandIsReadWhole() throws Exception {
		// SAX parsers may report text in several characters() calls split around an entity such as
		// &amp;. The handler must join them so the title comes back as one string.
		ArrayList items = new ArrayList();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.newSAXParser().parse(new InputSource(new StringReader("<beginners><item><type>护理</type>"
				+ "<title>洗澡&amp;梳毛</title><filename>bath_grooming</filename></item></beginners>")), new BeginnersXmlHandler(items));
		assertEquals("洗澡&梳毛", ((BeginnerInfo) items.get(0)).getTitle());
	}
}
