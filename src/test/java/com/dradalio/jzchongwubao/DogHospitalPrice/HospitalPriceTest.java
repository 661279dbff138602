/*
 * Robolectric tests for the hospital price screens. A click on a category on the price screen must
 * start the detail screen with a "name" extra and a non-empty "strings" group list. On the detail
 * screen, a tap on a group opens and closes it in the expandable list and swaps its arrow
 * drawable. A detail intent that has no groups must finish the screen at once. The helpers click a
 * category and take the intent it started, read a row's text, read the arrow's drawable resource
 * id, and tap a group and then let the main looper run.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HospitalPriceTest {

	/**
	 * These are the eight category views, visited in order. Each one must be in the price layout,
	 * or findViewById returns null and the click throws.
	 */
	static final int[] ITEMS = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7, R.id.item8};

	private static Intent openCategory(HospitalPriceActivity activity, int item) {
		activity.findViewById(item).performClick();
		// getNextStartedActivity removes the intent it returns, so each call uses up one start and
		// the next call sees only later starts.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int arrow(View groupRow) {
		// getCreatedFromResId gives the drawable resource the image was loaded from, so arrows are
		// compared by R.drawable id rather than by pixels.
		return shadowOf(((ImageView) groupRow.findViewById(R.id.header_imageview_1)).getDrawable()).getCreatedFromResId();
	}

	private static void tapGroup(ExpandableListView list, int flatPosition) {
		// The row, flat position and id all go through the list's own group-click handling. The
		// 500 ms idle then runs any work posted by the expand or collapse before children are
		// counted.
		list.performItemClick(list.getChildAt(flatPosition), flatPosition, list.getItemIdAtPosition(flatPosition));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	@Test
	public void eachCategoryOpensItsPriceGroups() {
		HospitalPriceActivity activity = Robolectric.setupActivity(HospitalPriceActivity.class);
		for (int item : ITEMS) {
			Intent intent = openCategory(activity, item);
			assertEquals(HospitalPriceDetailActivity.class.getName(), intent.getComponent().getClassName());
			// The "name" extra must match the visible text of the category view that was clicked.
			assertEquals(text(activity.getWindow().getDecorView(), item), intent.getStringExtra("name"));
			assertTrue(intent.getStringArrayExtra("strings").length > 0);
		}
		// The earlier intents were already taken, so this second click on item4 returns its own
		// fresh intent.
		Intent imaging = openCategory(activity, R.id.item4);
		assertEquals("影像检查", imaging.getStringExtra("name"));
		assertArrayEquals(new String[] {"X光检查", "B超检查"}, imaging.getStringArrayExtra("strings"));
	}

	@Test
	public void groupTapExpandsAndCollapsesItsPrices() {
		Intent intent = openCategory(Robolectric.setupActivity(HospitalPriceActivity.class), R.id.item7);
		HospitalPriceDetailActivity detail = Robolectric.buildActivity(HospitalPriceDetailActivity.class, intent).setup().get();
		assertEquals("门诊注射", text(detail.getWindow().getDecorView(), R.id.header_textview_title));
		ExpandableListView list = (ExpandableListView) detail.findViewById(R.id.listView);
		// Idling lets the list lay out its rows, so getChildCount reflects the rows on screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getChildCount());
		assertEquals("门诊挂号", text(list.getChildAt(0), R.id.lbl_name));
		assertEquals(R.drawable.arrow_up, arrow(list.getChildAt(1)));

		tapGroup(list, 1);
		assertTrue(list.isGroupExpanded(1));
		// Five rows means both group rows plus the three child rows of group 1, at flat positions
		// 2 to 4.
		assertEquals(5, list.getChildCount());
		assertEquals("疫苗注射", text(list.getChildAt(1), R.id.lbl_name));
		assertEquals(R.drawable.arrow, arrow(list.getChildAt(1)));
		View vaccine = list.getChildAt(2);
		assertEquals("犬四联/六联疫苗", text(vaccine, R.id.lbl_name));
		assertEquals("80-120元/针", text(vaccine, R.id.price));
		assertEquals("幼犬需连打三针", text(vaccine, R.id.remark));
		assertEquals(View.VISIBLE, vaccine.findViewById(R.id.remark).getVisibility());
		// The last child has no remark, so its remark view is hidden with GONE rather than shown
		// empty.
		assertEquals(View.GONE, list.getChildAt(4).findViewById(R.id.remark).getVisibility());

		tapGroup(list, 1);
		assertTrue(!list.isGroupExpanded(1));
		assertEquals(2, list.getChildCount());
		assertEquals(R.drawable.arrow_up, arrow(list.getChildAt(1)));
	}

	@Test
	public void detailWithoutGroupsCloses() {
		// The intent carries a name but no "strings" extra, so the detail screen has no groups to
		// show.
		Intent intent = new Intent().putExtra("name", "影像检查");
		HospitalPriceDetailActivity detail = Robolectric.buildActivity(HospitalPriceDetailActivity.class, intent).setup().get();
		assertTrue(detail.isFinishing());
	}
}
