package com.dradalio.jzchongwubao.tease_dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TeaseDogTest {

	@Before
	public void everySoundLastsOneSecond() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static int resOf(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}

	static Fragment page(TeaseDog dog, int index) {
		return dog.getSupportFragmentManager().findFragmentByTag("android:switcher:" + dog.pager.getId() + ":" + index);
	}

	static void drag(View view, float fromX, float toX, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
		for (int i = 1; i <= 5; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, y, 0));
	}

	private static float indicatorX(TeaseDog dog) {
		Transformation t = new Transformation();
		dog.findViewById(R.id.indicator).getAnimation().getTransformation(SystemClock.uptimeMillis() + 10000, t);
		float[] values = new float[9];
		t.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}

	@Test
	public void tabsAndSwipesTurnThePagesAndSlideTheIndicator() {
		TeaseDog dog = Robolectric.setupActivity(TeaseDog.class);
		int third = dog.findViewById(R.id.indicator).getWidth();
		assertEquals(dog.pager.getWidth() / 3, third);
		dog.findViewById(R.id.tab_others).performClick();
		idle(1000);
		assertEquals(2, dog.pager.getCurrentItem());
		assertEquals(2 * third, indicatorX(dog), 1);
		dog.findViewById(R.id.tab_action).performClick();
		idle(1000);
		assertEquals(1, dog.pager.getCurrentItem());
		assertEquals(third, indicatorX(dog), 1);
		drag(dog.pager, 300, 20, 200);
		idle(1000);
		assertEquals(2, dog.pager.getCurrentItem());
		assertEquals(2, dog.currentPage);
		assertEquals(2 * third, indicatorX(dog), 1);
	}

	@Test
	public void soundCellsPlayPauseAndFollowTheirSound() {
		TeaseDog dog = Robolectric.setupActivity(TeaseDog.class);
		SoundListFragment moods = (SoundListFragment) page(dog, 0);
		GridView grid = (GridView) moods.getView().findViewById(R.id.grid_view);
		assertEquals(18, grid.getCount());
		TextView label = (TextView) grid.getChildAt(1).findViewById(R.id.label_sound);
		assertEquals("十分不安", label.getText().toString());
		ImageButton button = (ImageButton) grid.getChildAt(1).findViewById(R.id.play_button);
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertTrue(moods.mediaPlayer.isPlaying());
		assertEquals(0x7f06000a, shadowOf(moods.mediaPlayer).getSourceResId());
		assertEquals(0x7f02005f, resOf(button.getDrawable()));
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertFalse(moods.mediaPlayer.isPlaying());
		assertEquals(0x7f020061, resOf(button.getDrawable()));
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertTrue(moods.mediaPlayer.isPlaying());
		// Another tab pauses the sound of the page it leaves.
		dog.findViewById(R.id.tab_action).performClick();
		idle(500);
		assertFalse(moods.mediaPlayer.isPlaying());
		assertEquals(0x7f020061, resOf(button.getDrawable()));

		SoundListFragment actions = (SoundListFragment) page(dog, 1);
		GridView actionGrid = (GridView) actions.getView().findViewById(R.id.grid_view);
		assertEquals(10, actionGrid.getCount());
		ImageButton dogs = (ImageButton) actionGrid.getChildAt(9).findViewById(R.id.play_button);
		actionGrid.performItemClick(actionGrid.getChildAt(9), 9, 9);
		assertEquals(0x7f060013, shadowOf(actions.mediaPlayer).getSourceResId());
		assertEquals(0x7f02005f, resOf(dogs.getDrawable()));
		idle(1100);
		assertEquals(0x7f020061, resOf(dogs.getDrawable()));
	}

	@Test
	public void aScrolledGridLightsTheTappedCell() {
		TeaseDog dog = Robolectric.setupActivity(TeaseDog.class);
		SoundListFragment moods = (SoundListFragment) page(dog, 0);
		GridView grid = (GridView) moods.getView().findViewById(R.id.grid_view);
		grid.setSelection(17);
		idle(100);
		int first = grid.getFirstVisiblePosition();
		assertTrue(first > 0);
		View cell = grid.getChildAt(17 - first);
		grid.performItemClick(cell, 17, 17);
		ImageButton button = (ImageButton) cell.findViewById(R.id.play_button);
		assertEquals(0x7f02005f, resOf(button.getDrawable()));
	}
}
