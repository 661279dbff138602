/*
 * Tests the first-aid kit. DogResuce has two tabbed pages: an injury list grouped under pinned
 * headers, and a measures list. DogResuceRepose shows an article in a WebView. Row clicks are
 * checked through the intent they start, whose id and title extras pick the article. The article
 * test fetches a page from StandInServer and drives the WebView client's callbacks and the back
 * key by hand, because Robolectric's WebView loads nothing itself.
 */
package com.dradalio.jzchongwubao.resuce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.listutil.PinnedHeaderListView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DogResuceTest {

	private static DogResuce openKit() {
		DogResuce kit = Robolectric.setupActivity(DogResuce.class);
		// Idling lets the work posted during setup run before a test reads the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return kit;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Clicks a row the way the user does and returns the intent of the article it opens. */
	private static Intent clickRow(DogResuce kit, ListView list, int position) {
		// Scrolling to the row and idling lays it out before the click, as a user must see a row
		// to tap it.
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		// Fails when no item listener handled the click.
		assertTrue(shadowOf(list).performItemClick(position));
		return shadowOf(kit).getNextStartedActivity();
	}

	private static void pressBack(DogResuceRepose article) {
		// A full back press, down then up, as the system delivers it.
		article.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		article.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void kitShowsTabTitleFromFirstOpenAndFollowsTabsAndSwipes() {
		DogResuce kit = openKit();
		// The title bar starts with the first tab's name, while the second tab's label shows its
		// own.
		assertEquals("受伤/急症", text(kit.getWindow().getDecorView(), R.id.text_title));
		assertEquals("急救措施", text(kit.getWindow().getDecorView(), R.id.title2));
		// Opening the kit must log a clickAid event under the MobclickAgent tag.
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(log -> log.msg.equals("onEvent clickAid")));
		ViewPager pager = (ViewPager) kit.findViewById(R.id.pager);
		kit.findViewById(R.id.title2).performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals("急救措施", text(kit.getWindow().getDecorView(), R.id.text_title));
		pager.setCurrentItem(0);
		// A pager change alone updates currentTab and the title.
		assertEquals(0, kit.currentTab);
		assertEquals("受伤/急症", text(kit.getWindow().getDecorView(), R.id.text_title));
	}

	@Test
	public void injuryListPinsGroupHeadersAndRowOpensItsPage() throws Exception {
		DogResuce kit = openKit();
		ListView list = (ListView) kit.findViewById(R.id.from_main_musical_instruments_listview);
		assertEquals(19, list.getCount());
		assertEquals("受伤", text(list.getChildAt(0), R.id.header));
		// A row shows its header only when it opens a group; row 1 is in row 0's group, so its
		// header is hidden.
		assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.header).getVisibility());
		assertEquals("癫痫（羊癫疯）/痉挛发作", text(list.getChildAt(1), R.id.content));
		// Reads the list's private headerView field by reflection to see which group is pinned.
		Field pinned = PinnedHeaderListView.class.getDeclaredField("headerView");
		pinned.setAccessible(true);
		assertEquals("受伤", ((TextView) pinned.get(list)).getText().toString());

		// Scrolling to row 13 pins that row's group header, which is checked next.
		Intent intent = clickRow(kit, list, 13);
		assertEquals("血液循环", ((TextView) pinned.get(list)).getText().toString());
		assertEquals(DogResuceRepose.class.getName(), intent.getComponent().getClassName());
		// Ids don't follow positions at a fixed offset: row 13 opens id 19, but row 18 opens id
		// 25.
		assertEquals(19, intent.getIntExtra("id", 0));
		assertEquals("中暑", intent.getStringExtra("title"));
		assertEquals(25, clickRow(kit, list, 18).getIntExtra("id", 0));
	}

	@Test
	public void measuresListRowOpensPageFromThirty() {
		DogResuce kit = openKit();
		kit.findViewById(R.id.title2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) kit.findViewById(R.id.list_measures);
		assertEquals(15, list.getCount());
		Intent intent = clickRow(kit, list, 4);
		// Row 4 of the measures list opens article 34.
		assertEquals(34, intent.getIntExtra("id", 0));
		assertEquals("压力包扎", intent.getStringExtra("title"));
	}

	@Test
	public void articleLoadsTypePageShowsTitleWhileLoadingAndBackStepsHistory() throws Exception {
		// The article page is fetched over HTTP from this server, so it must be up first.
		StandInServer.start();
		DogResuce kit = openKit();
		ListView list = (ListView) kit.findViewById(R.id.from_main_musical_instruments_listview);
		DogResuceRepose article = Robolectric.buildActivity(DogResuceRepose.class, clickRow(kit, list, 0)).setup().get();
		WebView webView = (WebView) article.findViewById(R.id.webView);
		ShadowWebView web = shadowOf(webView);
		// Row 0's article loads the list page with typeid 4 on the app.example host.
		assertEquals("http://app.example/newslist?typeid=4", web.getLastLoadedUrl());
		// Fetching the URL outside the WebView checks that the server really serves that page with
		// the expected entry.
		try (InputStream in = new URL(web.getLastLoadedUrl()).openStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("爪子和指甲受伤"));
		}

		// No page load runs under Robolectric, so the screen's client callbacks are called
		// directly.
		web.getWebViewClient().onPageStarted(webView, web.getLastLoadedUrl(), null);
		shadowOf(Looper.getMainLooper()).idle();
		// While loading, the title shows the article's text and the progress bar is visible.
		assertEquals("爪子和指甲", text(article.getWindow().getDecorView(), R.id.title));
		assertEquals(View.VISIBLE, article.findViewById(R.id.progressBarDefault).getVisibility());
		web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, article.findViewById(R.id.progressBarDefault).getVisibility());
		// The client claims the link and does not load it, so the last loaded URL stays the list
		// page.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://app.example/other"));
		assertEquals("http://app.example/newslist?typeid=4", web.getLastLoadedUrl());

		// With history available, back steps the WebView back once and keeps the screen open.
		web.setCanGoBack(true);
		pressBack(article);
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(article.isFinishing());
		web.setCanGoBack(false);
		// With no history left, back finishes the screen.
		pressBack(article);
		assertTrue(article.isFinishing());
	}
}
