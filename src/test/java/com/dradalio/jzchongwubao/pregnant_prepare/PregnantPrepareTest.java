/*
 * Tests the pregnancy-preparation screens. It covers the daily index on PreparePregnant with its
 * pulse, fly-in and count-up animations, and the option buttons that open PregnantOption at a
 * given section. It also covers that screen's pager with its tabs and title, and an article row
 * that opens ShowDetailPrepare. Animations are moved forward by idling the main looper for set
 * spans of time; the count-up loop also sleeps.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.time.Duration;
import java.util.Date;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PregnantPrepareTest {

	/**
	 * Runs the main looper forward by ms of looper time, firing every task and animation frame due
	 * in that span.
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static PregnantOption openSection(String current) {
		// The section index is sent as a string extra named current; "2" opens the third page.
		Intent intent = new Intent().putExtra("current", current);
		return Robolectric.buildActivity(PregnantOption.class, intent).setup().get();
	}

	@Test
	public void todaysIndexPulsesThenTextFliesInAndCountRunsUp() throws Exception {
		Date today = new Date();
		int[] base = {3, 5, 32, 52, 42, 3, 7, 12, 32, 52, 42, 17};
		int[] bound = {10, 14, 35, 49, 36, 9, 14, 31, 24, 49, 25, 17};
		// Recomputes the screen's daily value: the month's base plus a Random seeded with the day
		// of the month, drawn below the month's bound. With getMonth() 2 and getDate() 5 it is 32
		// + new Random(5).nextInt(35), somewhere in 32..66, and the same all day.
		int expected = base[today.getMonth()] + new Random(today.getDate()).nextInt(bound[today.getMonth()]);

		PreparePregnant activity = Robolectric.setupActivity(PreparePregnant.class);
		assertEquals(expected, activity.randomValue);
		// Colour band by value: up to 20 the first, 21 to 40 the second, above 40 the third; the
		// 32..66 example can land in either of the last two.
		int[] band = expected <= 20 ? new int[] {124, 222, 81} : expected <= 40 ? new int[] {255, 210, 0} : new int[] {255, 148, 90};
		assertArrayEquals(band, activity.endColors);

		idle(2000); // the 1.5 s pulse ends: the rings fade in, the text flies in, the count starts
		// After the pulse the indicator circle rests at alpha 0.3.
		assertEquals(0.3f, activity.indicateCircle.getAlpha(), 0.001f);
		assertEquals(View.VISIBLE, activity.countText.getVisibility());
		View body = activity.findViewById(R.id.main_body);
		// The moving text must end vertically centred on the main body, within 1 pixel.
		assertEquals(body.getY() + body.getHeight() / 2f,
				activity.movingText.getY() + activity.movingText.getHeight() / 2f, 1f);
		// Each round sleeps 20 ms and idles 20 ms, for up to 200 rounds, and stops as soon as the
		// text shows the value.
		for (int i = 0; i < 200 && !activity.countText.getText().toString().equals("" + expected); i++) {
			Thread.sleep(20);
			idle(20);
		}
		assertEquals("" + expected, activity.countText.getText().toString());
	}

	@Test
	public void optionOpensItsSection() {
		PreparePregnant activity = Robolectric.setupActivity(PreparePregnant.class);
		// The third option starts PregnantOption with current set to "2", a zero-based page index
		// as a string.
		activity.findViewById(R.id.thirdOption).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PregnantOption.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("current"));
	}

	@Test
	public void sectionsSwitchByTabAndSwipe() {
		PregnantOption option = openSection("2");
		ViewPager pager = (ViewPager) option.findViewById(R.id.pager);
		TextView title = (TextView) option.findViewById(R.id.title_text);
		assertEquals(2, pager.getCurrentItem());
		assertEquals(option.getString(R.string.third), title.getText().toString());

		option.findViewById(R.id.tab_first).performClick();
		assertEquals(0, pager.getCurrentItem());
		assertEquals(0, option.currentTab);
		assertEquals(option.getString(R.string.first), title.getText().toString());

		pager.setCurrentItem(1); // a swipe lands on the middle page
		// currentTab and the title follow page changes made on the pager, not only tab clicks.
		assertEquals(1, option.currentTab);
		assertEquals(option.getString(R.string.second), title.getText().toString());
		// The tab indicator slides with a 133 ms animation.
		assertEquals(133, option.findViewById(R.id.tab_indicator).getAnimation().getDuration());
		// Every page the adapter holds must list at least three articles.
		for (Object page : ((PregnantPagerAdapter) pager.getAdapter()).pages) {
			assertTrue(((ListView) ((View) page).findViewById(R.id.listItem)).getAdapter().getCount() >= 3);
		}
	}

	@Test
	public void articleRowOpensItsText() {
		PregnantOption option = openSection("1");
		View page = (View) ((PregnantPagerAdapter) ((ViewPager) option.findViewById(R.id.pager)).getAdapter()).pages.get(1);
		ListView list = (ListView) page.findViewById(R.id.listItem);
		// Builds row 0 straight from the adapter, with no recycled view, to read the title it
		// shows.
		View row = list.getAdapter().getView(0, null, list);
		String rowTitle = ((TextView) row.findViewById(R.id.item_title)).getText().toString();
		// The click goes through the list's item listener, which must start ShowDetailPrepare for
		// that item.
		list.performItemClick(row, 0, 0);

		Intent next = shadowOf(option).getNextStartedActivity();
		assertEquals(ShowDetailPrepare.class.getName(), next.getComponent().getClassName());
		ShowDetailPrepare detail = Robolectric.buildActivity(ShowDetailPrepare.class, next).setup().get();
		assertEquals(rowTitle, ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
		String content = ((TextView) detail.findViewById(R.id.content_detail)).getText().toString();
		// The detail shows exactly the item's content, which must be longer than 20 characters.
		assertEquals(((PrepareItem) list.getAdapter().getItem(0)).getContent(), content);
		assertTrue(content.length() > 20);
	}
}
