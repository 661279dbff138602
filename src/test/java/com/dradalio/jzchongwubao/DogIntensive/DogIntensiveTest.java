/*
 * Robolectric tests for the symptom bubble screen and the two screens it leads to. Seven bubble
 * views each carry a symptom name. They move on a timed step while the screen runs, stay inside
 * the screen bounds and are pushed apart when they overlap. A click on a bubble opens an intro
 * screen of lettered question rows, and a question row opens a result screen that gives the cause.
 * The helpers lay out a bubble at a chosen spot with a chosen velocity through setDx and setDy.
 * stillBubbles freezes all seven, so only the bubbles placed afterwards move. follow builds the
 * activity that the last click started, and letterColor reads the paint colour of the text the
 * badge drew last onto a shadow canvas.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.TestQuestionTitle;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class DogIntensiveTest {

	/**
	 * Index i is the bubble numbered i + 1 in the comments, and this order matches the symptom
	 * keys in the first test.
	 */
	private static final int[] BUBBLES = { R.id.contentButton1, R.id.contentButton2, R.id.contentButton3,
			R.id.contentButton4, R.id.contentButton5, R.id.contentButton6, R.id.contentButton7 };

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static DogIntensiveRelativeLayout bubble(Activity a, int i) {
		return (DogIntensiveRelativeLayout) a.findViewById(BUBBLES[i]);
	}

	/** Puts bubble i at (x, y) with the given velocity. */
	private static DogIntensiveRelativeLayout place(Activity a, int i, int x, int y, int dx, int dy) {
		DogIntensiveRelativeLayout b = bubble(a, i);
		// layout sets left and top directly, so getX and getY then report x and y, while the width
		// and height stay those of the first layout pass.
		b.layout(x, y, x + b.getWidth(), y + b.getHeight());
		b.setDx(dx);
		b.setDy(dy);
		return b;
	}

	/** Bubbles screen with every bubble standing still where the layout puts it. */
	private static DogIntensiveActivity stillBubbles() {
		DogIntensiveActivity a = Robolectric.setupActivity(DogIntensiveActivity.class);
		for (int i = 0; i < BUBBLES.length; i++)
			place(a, i, (int) bubble(a, i).getX(), (int) bubble(a, i).getY(), 0, 0);
		return a;
	}

	/** Starts the screen the last click asked for. */
	private static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// The class check fails clearly if the click started some other screen, and the intent is
		// used up by the call.
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** The colour the badge draws its letter in. */
	private static int letterColor(View badge) {
		Canvas canvas = new Canvas();
		badge.draw(canvas);
		ShadowCanvas shadow = shadowOf(canvas);
		// The last drawn text event is taken to be the letter, so the badge must draw its letter
		// after any other text.
		return shadow.getDrawnTextEvent(shadow.getTextHistoryCount() - 1).paint.getColor();
	}

	private static void touch(View v, int action) {
		long now = SystemClock.uptimeMillis();
		// The event lands at (5, 5) in the view's own coordinates, with its down time and event
		// time both set to now.
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
	}

	@Test
	public void bubblesShowTheSymptomsAndDriftUntilTheScreenStops() {
		ActivityController<DogIntensiveActivity> controller = Robolectric.buildActivity(DogIntensiveActivity.class).setup();
		DogIntensiveActivity a = controller.get();
		String[] keys = { "呕吐", "喷嚏、咳嗽，流鼻涕", "摇头、挠痒、长疙瘩", "不明出血", "腹泻", "大量饮水", "体重突然减轻" };
		// Slot 2i holds the x of bubble i and slot 2i + 1 holds its y, which gives 14 slots for
		// the seven bubbles.
		float[] before = new float[14];
		for (int i = 0; i < BUBBLES.length; i++) {
			assertEquals(keys[i], ((TextView) bubble(a, i).findViewById(R.id.symptomName)).getText().toString());
			before[2 * i] = bubble(a, i).getX();
			before[2 * i + 1] = bubble(a, i).getY();
		}
		// the first step comes 40 ms on, before any bubble can touch another
		idle(40);
		// Both coordinates of every bubble must change, so each bubble needs a nonzero starting dx
		// and dy.
		for (int i = 0; i < BUBBLES.length; i++)
			assertTrue(bubble(a, i).getX() != before[2 * i] && bubble(a, i).getY() != before[2 * i + 1]);

		// After pause and stop, bubble 1 must not move during 400 more ms. The ZERO check expects
		// nothing left scheduled on the main looper.
		controller.pause().stop();
		float x = bubble(a, 0).getX();
		idle(400);
		assertEquals(x, bubble(a, 0).getX(), 0);
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void bubblesPastAnEdgeComeBackIn() {
		DogIntensiveActivity a = stillBubbles();
		// Bubble 1 starts 3 px past the left edge at y 57, above the 60 px top that the bounds
		// check below uses, and drifts by +1, +1. After 200 ms it must be back past x 0 and below
		// y 60.
		DogIntensiveRelativeLayout left = place(a, 0, -3, 57, 1, 1);
		// Bubble 3 starts with its right edge near maxX and moves left by 1. Its right edge has to
		// end up under maxX.
		DogIntensiveRelativeLayout right = place(a, 2, 233, 70, -1, 0);
		idle(200);
		assertTrue(left.getX() > 0 && left.getY() > 60);
		assertTrue(right.getX() + right.getWidth() < right.maxX);
	}

	@Test
	public void overlappingBubblesArePushedApart() {
		DogIntensiveActivity a = stillBubbles();
		// bubble 7 runs into bubble 6 from behind
		DogIntensiveRelativeLayout back = place(a, 6, 115, 280, 2, 0);
		// The pair starts 30 px apart across and 10 px down, about 31.6 px between them, and the
		// back bubble is faster. Ending more than one width apart means the overlap was undone.
		DogIntensiveRelativeLayout front = place(a, 5, 145, 290, 1, 0);
		idle(300);
		float dx = front.getX() - back.getX(), dy = front.getY() - back.getY();
		assertTrue(Math.sqrt(dx * dx + dy * dy) > back.getWidth());

		// a pair at the left and bottom edges: each push stops at the edge it would cross
		a = stillBubbles();
		DogIntensiveRelativeLayout left = place(a, 3, 1, 320, 1, 2);
		DogIntensiveRelativeLayout low = place(a, 4, 45, 380, -1, -2);
		idle(300);
		dx = low.getX() - left.getX();
		dy = low.getY() - left.getY();
		assertTrue(Math.sqrt(dx * dx + dy * dy) > left.getWidth());
		// All seven bubbles are checked against the same bounds: x from 0 to maxX, and y from 60
		// to maxY.
		for (int i = 0; i < BUBBLES.length; i++) {
			DogIntensiveRelativeLayout b = bubble(a, i);
			assertTrue(b.getX() >= 0 && b.getX() + b.getWidth() <= b.maxX && b.getY() >= 60 && b.getY() + b.getHeight() <= b.maxY);
		}
	}

	@Test
	public void bubbleOpensItsQuestionsWithLetterBadgesThatLightWhilePressed() {
		DogIntensiveActivity a = Robolectric.setupActivity(DogIntensiveActivity.class);
		bubble(a, 3).performClick();
		DogIntensiveIntroActivity intro = follow(a, DogIntensiveIntroActivity.class);
		assertEquals("不明出血", ((TextView) intro.findViewById(R.id.topTitle)).getText().toString());
		ViewGroup rows = (ViewGroup) intro.findViewById(R.id.questionLayout);
		// The bubble at index 3 leads to five question rows, and the fifth row's badge letter is
		// "E".
		assertEquals(5, rows.getChildCount());
		View row = rows.getChildAt(4);
		TestQuestionTitle badge = (TestQuestionTitle) row.findViewById(R.id.intensiveOption);
		assertEquals("E", badge.text);
		int pressed = intro.getResources().getColor(R.color.sthtest_button_secondary_s_c);
		int idle = intro.getResources().getColor(R.color.sthtest_button_s_c);
		// Before any touch, the badge must not already draw in the pressed colour.
		assertTrue(pressed != letterColor(badge));

		// A down event must switch the letter to the pressed colour, and an up event must switch
		// it back to the idle colour.
		touch(row, MotionEvent.ACTION_DOWN);
		assertEquals(pressed, letterColor(badge));
		touch(row, MotionEvent.ACTION_UP);
		assertEquals(idle, letterColor(badge));
		// a press taken over by scrolling ends the same way
		touch(row, MotionEvent.ACTION_DOWN);
		touch(row, MotionEvent.ACTION_CANCEL);
		assertEquals(idle, letterColor(badge));
	}

	@Test
	public void questionOpensItsCause() {
		DogIntensiveActivity a = Robolectric.setupActivity(DogIntensiveActivity.class);
		bubble(a, 0).performClick();
		DogIntensiveIntroActivity intro = follow(a, DogIntensiveIntroActivity.class);
		// Row index 3 is the fourth question shown for the first bubble.
		View row = ((ViewGroup) intro.findViewById(R.id.questionLayout)).getChildAt(3);
		assertEquals("曾经受过撞击", ((TextView) row.findViewById(R.id.intensiveQuestion)).getText().toString());
		row.performClick();
		DogIntentsiveResultActivity result = follow(intro, DogIntentsiveResultActivity.class);
		assertEquals("呕吐", ((TextView) result.findViewById(R.id.topTitle)).getText().toString());
		// The cause view shows a fixed prefix followed by the cause named for that question.
		assertEquals("狗狗现在可能的病因是：脑震荡", ((TextView) result.findViewById(R.id.causesText)).getText().toString());
	}
}
