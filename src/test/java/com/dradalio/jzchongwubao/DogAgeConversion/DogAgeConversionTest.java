/*
 * Drives the dog-age ruler screen and its result screen under Robolectric. The ruler is scrolled
 * to a month section and released, which should set the year and month views. The result button
 * must then start the result activity, which turns the intent extras into a human age. The result
 * screen is also built from hand-made intents to check ages in the first year, in each half of a
 * later year and at the twenty-year cap.
 */
package com.dradalio.jzchongwubao.DogAgeConversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DogAgeConversionTest {

	/** Scrolls the ruler to the given month section and lifts the finger, as a fling ends. */
	private static void scrollToSection(JZDogAgeConversionActivity activity, int section) {
		// One section is taken as a 36th of the scroll view's width. The extra pixel keeps the
		// position inside the section, so integer division does not drop it to the one before. The
		// ACTION_UP ends the gesture as a fling would, and the 200 ms idle runs whatever the
		// screen posts in response.
		activity.scrollView.scrollTo(section * (activity.scrollView.getWidth() / 36) + 1, 0);
		long now = SystemClock.uptimeMillis();
		activity.scrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/**
	 * Each call builds a fresh result activity, so the extras are read as they stand at that
	 * moment.
	 */
	private static String result(Intent intent) {
		JZDogAgeConversionResultActivity activity = Robolectric.buildActivity(
				JZDogAgeConversionResultActivity.class, intent).setup().get();
		return ((TextView) activity.findViewById(R.id.result)).getText().toString();
	}

	@Test
	public void rulerSetsAgeAndResultShowsHumanAge() {
		JZDogAgeConversionActivity activity = Robolectric.setupActivity(JZDogAgeConversionActivity.class);
		// Sections count from the first month: section 17 is month 18, shown as 1 year 6 months.
		scrollToSection(activity, 17);
		assertEquals("1", activity.yearView.getText().toString());
		assertEquals("6", activity.monthView.getText().toString());
		activity.findViewById(R.id.getResult).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(JZDogAgeConversionResultActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("21.00", result(intent));
	}

	@Test
	public void rulerStopsAtTwentyYears() {
		JZDogAgeConversionActivity activity = Robolectric.setupActivity(JZDogAgeConversionActivity.class);
		// Section 260 lies past the end, so the ruler clamps. scrollX / unitWidth truncates to
		// 239, that is month 240, shown as 20 years 0 months.
		scrollToSection(activity, 260);
		assertEquals("20", activity.yearView.getText().toString());
		assertEquals("0", activity.monthView.getText().toString());
		assertEquals(239, (int) (activity.scrollView.getScrollX() / activity.unitWidth));
		activity.findViewById(R.id.getResult).performClick();
		// At the cap the result is expected as 100 with no decimals, unlike the two-decimal values
		// elsewhere.
		assertEquals("100", result(shadowOf(activity).getNextStartedActivity()));
	}

	@Test
	public void resultCoversFirstYearAndBothHalvesOfAYear() {
		// Year and month travel as strings. The same Intent is reused below, and each putExtra
		// overwrites the previous pair.
		Intent intent = new Intent().putExtra("year", "0").putExtra("month", "5");
		assertEquals("7.00", result(intent));
		assertEquals("22.50", result(intent.putExtra("year", "1").putExtra("month", "9")));
		assertEquals("25.00", result(intent.putExtra("year", "2").putExtra("month", "3")));
		JZDogAgeConversionResultActivity activity = Robolectric.buildActivity(
				JZDogAgeConversionResultActivity.class, intent).setup().get();
		activity.findViewById(R.id.getResult).performClick();
		assertEquals("分享功能正在完善中，敬请期待", ShadowToast.getTextOfLatestToast());
	}
}
