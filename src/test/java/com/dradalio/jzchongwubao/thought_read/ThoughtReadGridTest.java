/*
 * Robolectric tests drive the ThoughtReadGrid activity through its first GridView and the
 * ViewPager that also holds a second grid. The first test taps cells, idles the main looper so
 * delayed work runs, scrolls and checks which cells show both labels. The second test draws with
 * real fonts and checks that scrolling keeps rows aligned.
 */
package com.dradalio.jzchongwubao.thought_read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ThoughtReadGridTest {

	/**
	 * The position is passed as both position and id, and getChildAt counts visible children, so
	 * this matches the adapter position only while the first visible position is 0.
	 */
	private static void tap(GridView grid, int position) {
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	/**
	 * A cell counts as shown only when both its English and its Chinese label are VISIBLE.
	 */
	private static boolean shown(GridView grid, int position) {
		View cell = grid.getChildAt(position);
		return cell.findViewById(R.id.thought_string_en).getVisibility() == View.VISIBLE
				&& cell.findViewById(R.id.thought_string_zh).getVisibility() == View.VISIBLE;
	}

	@Test
	public void firstPageRevealsTappedCellSecondPageShowsAll() {
		ThoughtReadGrid activity = Robolectric.setupActivity(ThoughtReadGrid.class);
		shadowOf(Looper.getMainLooper()).idle();
		GridView first = activity.firstGrid;
		assertEquals(29, first.getAdapter().getCount());
		assertEquals("SUSPICIOUS", ((TextView) first.getChildAt(1).findViewById(R.id.thought_string_en)).getText());
		assertEquals(R.drawable.thought_1, shadowOf(((ImageView) first.getChildAt(1)
				.findViewById(R.id.thought_drawable_id)).getDrawable()).getCreatedFromResId());
		assertFalse(shown(first, 0));
		tap(first, 0);
		tap(first, 1);
		// After tapping 0 then 1 and idling 400 ms, the test expects 0 shown and 1 hidden.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertTrue(shown(first, 0));
		assertFalse(shown(first, 1));
		tap(first, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertFalse(shown(first, 0));

		// Revealed labels stay with their symbols when the grid recycles cells.
		tap(first, 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		tap(first, 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// Scrolling 800 px down and back makes the grid reuse cell views; each child index plus
		// the first visible position gives its adapter position, and only positions 1 and 2 may
		// show labels.
		for (int dy : new int[] { 400, 400, -400, -400 }) {
			first.scrollListBy(dy);
			shadowOf(Looper.getMainLooper()).idle();
			for (int i = 0; i < first.getChildCount(); i++) {
				int at = first.getFirstVisiblePosition() + i;
				assertEquals("position " + at, at == 1 || at == 2, shown(first, i));
			}
		}
		assertEquals(0, first.getFirstVisiblePosition());

		ViewPager pager = (ViewPager) activity.findViewById(R.id.switch_thought);
		assertEquals(2, pager.getAdapter().getCount());
		pager.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		// The pager's child order need not follow page order, so whichever grid is not the first
		// one is used.
		GridView second = (GridView) pager.getChildAt(0).findViewById(R.id.thought_read_grid);
		if (second == first) {
			second = (GridView) pager.getChildAt(1).findViewById(R.id.thought_read_grid);
		}
		assertEquals("ALERT", ((TextView) second.getChildAt(0).findViewById(R.id.thought_string_en)).getText());
		assertTrue(shown(second, 0) && shown(second, 1));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void rowsStayInLineWhenLongLabelsWrap() {
		// Drawn with real fonts, the long English labels (STRESS RELEASE, I'M YOUR LOVE DOG) wrap.
		GridView first = Robolectric.setupActivity(ThoughtReadGrid.class).firstGrid;
		shadowOf(Looper.getMainLooper()).idle();
		for (int dy : new int[] { 211, 211, 211, -211, -211, -211, -211, -211 }) {
			first.scrollListBy(dy);
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(first.getChildCount() > 0);
			// The first visible position must stay a multiple of 3 after every scroll.
			assertEquals(0, first.getFirstVisiblePosition() % 3);
		}
		assertEquals(0, first.getFirstVisiblePosition());
	}
}
