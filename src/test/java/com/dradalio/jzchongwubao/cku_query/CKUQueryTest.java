/*
 * Exercises the CKU lookup screen against StandInServer: the three tabbed pages for member, chip
 * and kennel search, the dog-type wheel dialog, and how requests end. Each search types a key and
 * clicks the page's search button. It then polls the main looper until the spinner hides and opens
 * CKURespose from the intent the query started, so its fields can be read. The server is started
 * before every test. The last test sets http.proxyPort to a port where nothing listens, which
 * forces a network failure.
 */
package com.dradalio.jzchongwubao.cku_query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.wheel.widget.WheelView;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CKUQueryTest {

	ActivityController<CKUQuery> controller;
	CKUQuery query;

	@Before
	public void open() throws Exception {
		// Runs before each test, so the server is up before the screen sends any request.
		StandInServer.start();
		controller = Robolectric.buildActivity(CKUQuery.class).setup();
		query = controller.get();
	}

	/**
	 * Takes the loading spinner as the last child of the activity's content frame, so any view
	 * added after it would break every search helper.
	 */
	View spinner() {
		ViewGroup content = (ViewGroup) query.findViewById(android.R.id.content);
		return content.getChildAt(content.getChildCount() - 1);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Types into a page's input and presses its search button; waits until the spinner stops. */
	Intent search(EditText input, String key) throws Exception {
		input.setText(key);
		((View) input.getParent()).findViewById(R.id.search_button).performClick();
		// The click must show the spinner at once, before any response arrives.
		assertEquals(View.VISIBLE, spinner().getVisibility());
		// Polls up to 100 times at 50 ms, so about 5 s in all; the sleep gives the network thread
		// time to answer, and idle() then runs the result it posted to the main thread.
		for (int i = 0; i < 100 && spinner().getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.GONE, spinner().getVisibility());
		// Null here means the search started no screen, which the no-result and failure cases
		// expect.
		return shadowOf(query).getNextStartedActivity();
	}

	static Activity result(Intent intent) {
		// Starts CKURespose with the query's intent and runs it to resume, so its fields are
		// filled from that intent.
		return Robolectric.buildActivity(CKURespose.class, intent).setup().get();
	}

	@Test
	public void tabsTurnPagesAndSlideTheIndicator() {
		query.findViewById(R.id.kennel).performClick();
		// The kennel tab maps to page 2, and the cu tab to page 0.
		assertEquals(2, query.pager.getCurrentItem());
		// The indicator slides with a 400 ms view animation set when the tab changes.
		assertEquals(400, query.findViewById(R.id.indicator).getAnimation().getDuration());
		query.findViewById(R.id.cu).performClick();
		assertEquals(0, query.pager.getCurrentItem());
	}

	@Test
	public void memberLookupShowsFiveFields() throws Exception {
		// The key is padded with spaces, yet the member is found and the login code comes back
		// without them.
		Activity screen = result(search(query.cuSearchInput, " 20150817 "));
		assertEquals("张明", text(screen, R.id.name));
		assertEquals("金卡会员", text(screen, R.id.type));
		assertEquals("zhangming", text(screen, R.id.username));
		assertEquals("CKU-M-100231", text(screen, R.id.member_cku));
		assertEquals("20150817", text(screen, R.id.login_code));
	}

	@Test
	public void dogLookupAfterASwipeShowsTheDog() throws Exception {
		query.findViewById(R.id.kennel).performClick();
		// After a tab click moved elsewhere, setCurrentItem(1) moves the pager as a swipe would,
		// and the chip input on page 1 must still work.
		query.pager.setCurrentItem(1);
		Activity screen = result(search(query.chipSearchInput, "900164000654321"));
		assertEquals("雷霆", text(screen, R.id.name));
		assertEquals("德国牧羊犬", text(screen, R.id.type));
		assertEquals("公", text(screen, R.id.sex));
		assertEquals("2013-11-03", text(screen, R.id.birth_day));
		assertEquals("CKU-D-3287710", text(screen, R.id.cku));
		assertEquals("900164000654321", text(screen, R.id.id_code));
		assertEquals("王强", text(screen, R.id.username));
		assertEquals("黑褐色", text(screen, R.id.color));
		assertEquals("上海雄风犬舍", text(screen, R.id.maintain));
		assertEquals("SV-2013-77812", text(screen, R.id.abroad_cku));
	}

	@Test
	public void typeDialogWritesThePickedTypeAndCancelCloses() {
		TextView label = (TextView) query.findViewById(R.id.chip_type_selector);
		label.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		WheelView wheel = (WheelView) dialog.findViewById(R.id.wheel);
		// The height of one wheel row is the unit for the drag below.
		int row = wheel.getChildAt(0).getHeight();
		long t = SystemClock.uptimeMillis();
		// Dragging up by one row, from 3 rows down to 2, moves the wheel off its first item onto
		// items.get(1).
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 2 * row, 0));
		// ok writes the centred item into the label and dismisses the dialog.
		dialog.findViewById(R.id.ok).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(query.typeDialog.items.get(1), label.getText().toString());
		label.performClick();
		// Cancel closes the dialog without touching the label, which keeps the item picked before.
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(query.typeDialog.items.get(1), label.getText().toString());
	}

	@Test
	public void kennelLookupByChineseName() throws Exception {
		query.findViewById(R.id.kennel).performClick();
		Activity screen = result(search(query.kennelSearchInput, "星光"));
		assertEquals("北京星光犬舍", text(screen, R.id.cn_name));
		assertEquals("Starlight Kennel", text(screen, R.id.e_name));
		assertEquals("贵宾犬、柯基犬", text(screen, R.id.kennel_type));
		assertEquals("张明", text(screen, R.id.kennel_username));
	}

	/**
	 * Counts live threads whose class lies in the com.android.volley package, i.e. the request
	 * queue's dispatcher threads.
	 */
	static int volleyThreads() {
		int count = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			count += thread.isAlive() && thread.getClass().getName().startsWith("com.android.volley") ? 1 : 0;
		}
		return count;
	}

	@Test
	public void searchesShareOneQueueThatEndsWithTheScreen() throws Exception {
		int threads = volleyThreads();
		search(query.cuSearchInput, "20150817");
		// A second search must start no new dispatcher threads, so both searches go through one
		// queue.
		search(query.cuSearchInput, "20150817");
		assertEquals(threads, volleyThreads());
		controller.pause().stop().destroy();
		// Waits up to 2 s (40 × 50 ms) for the queue's threads to stop after destroy.
		for (int i = 0; i < 40 && volleyThreads() >= threads; i++) {
			Thread.sleep(50);
		}
		assertTrue(volleyThreads() < threads);
	}

	@Test
	public void leavingTheScreenCancelsTheSearch() throws Exception {
		query.cuSearchInput.setText("20150817");
		query.findViewById(R.id.search_button).performClick();
		// Pausing right after the click, before any response, must hide the spinner and drop the
		// request.
		controller.pause();
		assertEquals(View.GONE, spinner().getVisibility());
		// One second gives the server time to answer; no screen opening afterwards means the
		// answer was dropped.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(query).getNextStartedActivity());
	}

	@Test
	public void unknownNumberOrNoServerSaysSoAndStopsTheSpinner() throws Exception {
		// The server knows no member 123, so no screen opens and a toast reports it.
		assertNull(search(query.cuSearchInput, "123"));
		assertEquals("没有查到相关信息", ShadowToast.getTextOfLatestToast());
		// Binding to port 0 and then closing gives a free port where nothing listens, so
		// connections to it are refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		try {
			assertNull(search(query.cuSearchInput, "20150817"));
			// Only the start of the failure toast is checked, so the rest of its text may vary
			// with the error.
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络连接失败"));
		} finally {
			// Runs even when an assertion fails, so the server is started again after the proxy
			// port was changed.
			StandInServer.start();
		}
	}
}
