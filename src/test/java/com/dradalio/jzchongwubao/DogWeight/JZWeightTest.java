/*
 * Robolectric tests for the weight-check form. A breed is chosen from a list grouped by letter, an
 * age from a wheel dialog and a weight from a ruler dialog, and sex is set with two text toggles.
 * The form is then submitted to StandInServer, and the verdict screen is checked. Helpers carry
 * out the start-for-result round trip by hand: pick taps a breed row and feeds the list's result
 * code and intent back into the form. Steps that wait on the network poll with real sleeps and
 * main-looper idles, because the reply arrives off the main thread.
 */
package com.dradalio.jzchongwubao.DogWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;

import kankan.wheel.widget.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class JZWeightTest {

	/**
	 * Reads a TextView's text from an Activity or, for any other object, from a Dialog; passing
	 * anything else throws ClassCastException.
	 */
	private static String text(Object screen, int id) {
		View v = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((android.app.Dialog) screen).findViewById(id);
		return ((TextView) v).getText().toString();
	}

	/** A touch-down, which the dialogs' touch listeners act on. */
	private static void press(View v) {
		// The event has down time 0, lands at (1, 1) and has meta state 0.
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	/**
	 * Runs the tasks already due on the main looper without moving its clock forward.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * peekNextStartedActivityForResult leaves the intent queued, so pick can later take it with
	 * getNextStartedActivityForResult.
	 */
	private static JZWeightDogKindActivity openBreeds(JZWeightActivity form) {
		form.findViewById(R.id.nameText).performClick();
		Intent intent = shadowOf(form).peekNextStartedActivityForResult().intent;
		assertEquals(JZWeightDogKindActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(JZWeightDogKindActivity.class, intent).setup().get();
	}

	/** Taps a breed row in the list and hands the list's result back to the form. */
	private static View pick(JZWeightActivity form, JZWeightDogKindActivity list, String group, int child) {
		ExpandableListView view = (ExpandableListView) list.findViewById(R.id.dogExpandableList);
		// Builds the row straight from the adapter, with the group's position taken from its index
		// in titles, rather than scrolling the list; clicking it must finish the list.
		View row = view.getExpandableListAdapter().getChildView(list.titles.indexOf(group), child, false, null, view);
		row.performClick();
		assertTrue(list.isFinishing());
		// The form's result handler is driven by hand with the list's result code and intent; this
		// also takes off the queue the intent that openBreeds left there.
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
				shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		return row;
	}

	/** Scrolls the ruler to a step and lifts the finger, as a fling ends. */
	private static void scrollTo(ScrollListenerHorizontalScrollView scroll, int step) {
		// A width of getWidth() / 30 is used as one ruler step, so with a 600 px view step 24
		// scrolls to 24 × 20 + 1 = 481 px. The ACTION_UP and a 200 ms idle then let the view's
		// listeners react, as they do when a fling ends.
		scroll.scrollTo(step * (scroll.getWidth() / 30) + 1, 0);
		long now = SystemClock.uptimeMillis();
		scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	@Test
	public void breedListGroupsByLetterAndSetsTheWeightRange() {
		JZWeightActivity form = Robolectric.setupActivity(JZWeightActivity.class);
		form.findViewById(R.id.weightText).performClick();
		// The weight field only shows a toast until a breed has been chosen.
		assertEquals("先选择狗狗品种", ShadowToast.getTextOfLatestToast());
		JZWeightDogKindActivity list = openBreeds(form);
		// Group titles are breed initials in this order, and indexOf on this list gives the group
		// position that pick uses.
		assertEquals(Arrays.asList("A", "B", "C", "J", "K", "L", "S", "T"), list.titles);
		ExpandableListAdapter adapter = ((ExpandableListView) list.findViewById(R.id.dogExpandableList)).getExpandableListAdapter();
		// Group 1, "B", holds two breeds.
		assertEquals(2, adapter.getChildrenCount(1));
		View row = pick(form, list, "K", 0);
		assertNotNull(((ImageView) row.findViewById(R.id.jzweight_dogkind_listitem_roundImg_item)).getDrawable());
		assertEquals("柯基", text(form, R.id.nameText));
		form.findViewById(R.id.weightText).performClick();
		// The ruler's end labels come from the chosen breed; for 柯基 they read 5 and 50.
		WeightRateDialog ruler = (WeightRateDialog) ShadowDialog.getLatestDialog();
		assertEquals("5", text(ruler, R.id.textView2));
		assertEquals("50", text(ruler, R.id.textView11));
	}

	@Test
	public void ageWheelSendsTenMonthsAndCancelKeepsIt() throws Exception {
		JZWeightActivity form = Robolectric.setupActivity(JZWeightActivity.class);
		form.findViewById(R.id.categoryText).performClick();
		AgePickerDialog picker = (AgePickerDialog) ShadowDialog.getLatestDialog();
		idle();
		PickerView wheel = (PickerView) picker.findViewById(R.id.pickerview);
		// Two rows down from 3个月, past 成年, to 10个月; the last few pixels settle on release.
		float row = 2.8f * wheel.getHeight() / 8 + 4;
		wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0));
		wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, row, 0));
		wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 2 * row, 0));
		wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 2 * row, 0));
		// Polls at most 250 times at 20 ms each, with idles in between, until the wheel settles on
		// 10个月; the loop stops as soon as selectedAge matches.
		for (int i = 0; i < 250 && !"10个月".equals(picker.selectedAge); i++) {
			Thread.sleep(20);
			idle();
		}
		press(picker.findViewById(R.id.tv_select));
		assertFalse(picker.isShowing());
		assertEquals("10个月", text(form, R.id.categoryText));
		// The field shows "10个月", but the form keeps only the month count "10" in age.
		assertEquals("10", form.age);

		form.findViewById(R.id.categoryText).performClick();
		AgePickerDialog again = (AgePickerDialog) ShadowDialog.getLatestDialog();
		// Cancel closes the dialog and leaves the age set earlier unchanged.
		press(again.findViewById(R.id.tv_cancel));
		assertFalse(again.isShowing());
		assertEquals("10", form.age);
	}

	@Test
	public void weightRulerStopsAtTheBreedsTopAndSexSwitches() {
		JZWeightActivity form = Robolectric.setupActivity(JZWeightActivity.class);
		pick(form, openBreeds(form), "J", 0);
		assertEquals("吉娃娃", text(form, R.id.nameText));
		form.findViewById(R.id.weightText).performClick();
		WeightRateDialog ruler = (WeightRateDialog) ShadowDialog.getLatestDialog();
		idle();
		// For 吉娃娃, step 24 reads 2.5. Step 200 lies past the breed's limit, and the reading stops
		// at 10.
		scrollTo(ruler.scrollView, 24);
		assertEquals("2.5", ruler.rateText.getText().toString());
		scrollTo(ruler.scrollView, 200);
		assertEquals("10", ruler.rateText.getText().toString());
		press(ruler.findViewById(R.id.confirmText));
		// Confirm writes the value with a "kg" suffix into the field and the bare number into
		// form.weight.
		assertEquals("10kg", text(form, R.id.weightText));
		assertEquals("10", form.weight);

		form.findViewById(R.id.weightText).performClick();
		WeightRateDialog again = (WeightRateDialog) ShadowDialog.getLatestDialog();
		press(again.findViewById(R.id.cancelText));
		assertFalse(again.isShowing());
		assertEquals("10kg", text(form, R.id.weightText));

		// A click on heightText sets sexCode to 1 and turns femaleText white; a click on sexText
		// sets it to 0 and turns maleText white.
		form.findViewById(R.id.heightText).performClick();
		assertEquals(1, form.sexCode);
		assertEquals(0xffffffff, form.femaleText.getCurrentTextColor());
		form.findViewById(R.id.sexText).performClick();
		assertEquals(0, form.sexCode);
		assertEquals(0xffffffff, form.maleText.getCurrentTextColor());
	}

	@Test
	public void submitNamesTheMissingFieldThenShowsTheServersAnswer() throws Exception {
		StandInServer.start();
		JZWeightActivity form = Robolectric.setupActivity(JZWeightActivity.class);
		View submit = form.findViewById(R.id.testButton);
		submit.performClick();
		assertEquals("先选择狗狗品种", ShadowToast.getTextOfLatestToast());
		pick(form, openBreeds(form), "K", 0);
		submit.performClick();
		assertEquals("先选择狗狗年龄", ShadowToast.getTextOfLatestToast());
		// Age and weight are set by calling the listener chains directly, skipping the dialogs;
		// the missing-field toasts check the fields in the order breed, age, weight.
		new AgeSelectedListener(new AgePickerClickListener(form)).onAgeSelected("10个月");
		submit.performClick();
		assertEquals("先选择狗狗体重", ShadowToast.getTextOfLatestToast());
		new WeightSelectedListener(new WeightPickerClickListener(form)).onWeightSelected("5");
		form.findViewById(R.id.heightText).performClick();

		// A failed request unlocks the form again.
		String port = System.getProperty("http.proxyPort");
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		submit.performClick();
		// submitted stays true while the request is in flight; the loop waits up to 5 s for the
		// failure to clear it.
		for (int i = 0; i < 100 && form.submitted; i++) {
			Thread.sleep(50);
			idle();
		}
		assertFalse(form.submitted);
		System.setProperty("http.proxyPort", port);

		submit.performClick();
		ShadowActivity.IntentForResult started = null;
		// Polls until the form has started the result activity for a result.
		for (int i = 0; i < 100 && (started = shadowOf(form).getNextStartedActivityForResult()) == null; i++) {
			Thread.sleep(50);
			idle();
		}
		Intent sent = started.intent;
		assertEquals(JZWeightResultActivity.class.getName(), sent.getComponent().getClassName());
		JZWeightResultActivity result = Robolectric.buildActivity(JZWeightResultActivity.class, sent).setup().get();
		assertEquals("偏瘦", text(result, R.id.weightLevelText));
		assertEquals("5kg", text(result, R.id.weightText));
		// 8.7kg is the standard weight and 5kg the entered one; 8.7 − 5 = 3.7 is the shortfall
		// stated in the result text.
		assertEquals("8.7kg", text(result, R.id.weightWeightText));
		assertEquals("10个月柯基AKC标准: 体重为8.7公斤,身高为25cm.", text(result, R.id.weightConclusionText));
		assertEquals("您的狗狗偏瘦，比标准体重轻3.7公斤。", text(result, R.id.weightResultText));
		JZWeightCircleView gauge = result.circleView;
		// Level 2 goes with 偏瘦 here; the last test maps 适中 to 1 and 偏胖 to 3.
		assertEquals(2, (int) ReflectionHelpers.getField(gauge, "level"));
		// Three seconds of virtual time run the gauge's ticks to the end: the sweep stops at 118
		// and the tick runnable is no longer queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(118, gauge.sweepProgress);
		assertFalse(gauge.handler.hasCallbacks(gauge.tickRunnable));

		// Back finishes the result screen. Feeding its result to the form clears the breed and
		// weight fields and resets sexCode to 0.
		result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(result.isFinishing());
		shadowOf(form).receiveResult(sent, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
		assertEquals("", text(form, R.id.nameText));
		assertEquals("", text(form, R.id.weightText));
		assertEquals(0, form.sexCode);
	}

	@Test
	public void gaugeMarksNormalAndAnyOtherVerdict() {
		// Each pair holds a verdict sent directly as the "myweight" extra and the gauge level it
		// must produce.
		String[][] cases = { { "适中", "1" }, { "偏胖", "3" } };
		for (String[] c : cases) {
			Intent intent = new Intent().putExtra("myweight", c[0]).putExtra("age", "成年").putExtra("name", "金毛");
			JZWeightResultActivity result = Robolectric.buildActivity(JZWeightResultActivity.class, intent).setup().get();
			assertEquals(Integer.parseInt(c[1]), (int) ReflectionHelpers.getField(result.circleView, "level"));
		}
	}
}
