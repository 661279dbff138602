/*
 * Drives the launcher screen under Robolectric: the tile grid, the welcome dialog, the settings
 * button and the back key. The grid test checks each tile's title and icon against TOOLS. It then
 * follows the intent the tile's click fires and starts that screen, so a wrong or crashing target
 * fails here. The dialog test depends on state that lasts from one launch to the next within a
 * test: its third launch finds no new dialog.
 */
package com.dradalio.jzchongwubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.DogSet.DogSetActivity;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Each tile's title and the screen it opens, in grid order. */
	private static final String[][] TOOLS = {
			{ "逗狗神器", "tease_dog.TeaseDog" }, { "读心术", "thought_read.ThoughtReadGrid" },
			{ "新手入门", "DogBeginners.JZBeginnersActivity" }, { "狗狗体重测量", "DogWeight.JZWeightActivity" },
			{ "重症检测器", "DogIntensive.DogIntensiveActivity" }, { "狗耳查看器", "DogCamera.JZDogCameraActivity" },
			{ "医院价目表", "DogHospitalPrice.HospitalPriceActivity" }, { "狗狗年龄转换", "DogAgeConversion.JZDogAgeConversionActivity" },
			{ "狗狗记账本", "DogAccountBook.DogAccountBookActivity" }, { "狗狗智商测试", "JZIntelligenceActivity" },
			{ "狗狗疾病库", "DogDiseaseSymptom.DogDiseaseActivity" }, { "狗狗急救箱", "resuce.DogResuce" },
			{ "狗狗提醒", "DogReminder.DogReminderActivity" }, { "CKU查询", "cku_query.CKUQuery" },
			{ "狗牙年龄判断", "DogTooth.DogToothMainActivity" }, { "狗狗姓名大全", "DogName.DogNameMainActivity" },
			{ "备孕助手", "pregnant_prepare.PreparePregnant" }, { "病犬喂药计算", "DogMedication.JZDogMedicationActivity" } };

	/** The tools' screens run nineoldandroids animators, which outlive a test in static lists. */
	@Before
	public void clearAnimations() {
		ValueAnimator.clearAllAnimations();
	}

	/**
	 * Builds one touch event with down time, event time and meta state all 0, and sends it through
	 * the view's own dispatch so its touch handling runs as it would for a finger.
	 */
	private static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void eachTileShowsIconAndTitleAndOpensItsTool() throws Exception {
		// setupActivity runs create, start, resume and visible, so the grid is laid out and its
		// adapter has built children.
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) main.findViewById(R.id.main_grid);
		// The adapter must hold exactly one entry per TOOLS row, so a tile added without a TOOLS
		// row fails here.
		assertEquals(TOOLS.length, grid.getCount());
		Set<Integer> icons = new HashSet<Integer>();
		for (int i = 0; i < TOOLS.length; i++) {
			// Selecting tile i and idling the main looper scrolls its row into view and lays it
			// out, so getChildAt can reach it even when the grid is taller than the screen.
			grid.setSelection(i);
			shadowOf(Looper.getMainLooper()).idle();
			// Children are indexed from the first visible position: with position 6 first on
			// screen, tile 8 is child 2.
			View tile = grid.getChildAt(i - grid.getFirstVisiblePosition());
			assertEquals(TOOLS[i][0], ((TextView) tile.findViewById(R.id.grid_text)).getText());
			// Collects each tile's drawable resource id; the set size checked at the end proves no
			// two tiles share an icon.
			icons.add(shadowOf(((ImageView) tile.findViewById(R.id.grid_icon)).getDrawable()).getCreatedFromResId());
			// The click goes through the grid's item listener; getNextStartedActivity then takes
			// the intent it started, or null if none.
			grid.performItemClick(tile, i, grid.getItemIdAtPosition(i));
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals("com.dradalio.jzchongwubao." + TOOLS[i][1], intent.getComponent().getClassName());
			// Resolving the intent proves the target is declared in the manifest, not only present
			// as a class.
			assertNotNull(main.getPackageManager().resolveActivity(intent, 0));
			// Starts the tool for real, so a crash anywhere from its create through resume fails
			// this test.
			Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		}
		assertEquals(TOOLS.length, icons.size());
		// With as many distinct ids as tiles, this also rules out 0 as one of them.
		assertFalse(icons.contains(0));
	}

	@Test
	public void welcomeDialogOnFirstTwoLaunchesClosesByButtonOrOutsideTap() {
		Robolectric.setupActivity(MainActivity.class);
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first instanceof WelcomeDialog && first.isShowing());
		// A single ACTION_DOWN at (5,5) is enough: the dialog must close on the press alone, with
		// no UP or click.
		touch(first.findViewById(R.id.btn_welcome), MotionEvent.ACTION_DOWN, 5, 5);
		assertFalse(first.isShowing());

		Robolectric.setupActivity(MainActivity.class);
		Dialog second = ShadowDialog.getLatestDialog();
		assertTrue(second != first && second.isShowing());
		// Touches go to the decor view so the dialog window handles them; (-50,-50) lies left of
		// and above the window, outside its bounds.
		View window = second.getWindow().getDecorView();
		touch(window, MotionEvent.ACTION_DOWN, -50, -50);
		touch(window, MotionEvent.ACTION_UP, -50, -50);
		assertFalse(second.isShowing());

		Robolectric.setupActivity(MainActivity.class);
		// Third launch: the latest dialog is still the second one, so this launch created none.
		assertTrue(ShadowDialog.getLatestDialog() == second);
	}

	@Test
	public void settingsButtonOpensSettings() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btn_setting).performClick();
		assertEquals(DogSetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	/** One press only: a second one within 2 s calls System.exit, which would end the test JVM. */
	@Test
	public void firstBackPressAsksForASecond() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// True means the activity consumed the back key rather than letting the default finish
		// run.
		assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// The first press only shows the prompt toast, and the activity stays alive.
		assertFalse(main.isFinishing());
	}
}
