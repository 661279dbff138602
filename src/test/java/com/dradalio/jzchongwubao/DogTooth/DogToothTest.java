/*
 * Robolectric tests for the dog-tooth age flow. The landing button opens a picture pager, and the
 * pager's confirm button passes the chosen age to a result screen. The result screen's link opens
 * an animated timeline whose cards zoom into a full-screen overlay. Two SAX handlers that fill
 * tooth lists are also tested. Helpers read which drawable resource a Drawable was created from,
 * advance the main looper's virtual clock, and play the timeline to its end.
 */
package com.dradalio.jzchongwubao.DogTooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import com.nineoldandroids.animation.ValueAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;

@RunWith(RobolectricTestRunner.class)
public class DogToothTest {

	/**
	 * Returns the resource id Robolectric recorded when the drawable was created, so tests compare
	 * pictures by resource id instead of by pixels.
	 */
	private static int resOf(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}

	/**
	 * Advances the main looper's virtual clock by ms and runs every task due in that span, so
	 * delayed posts and animation frames fire, which a plain idle() would not do.
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Opens the timeline the way the user reaches it and plays it to its end. */
	private static DogToothShowActivity playedTimeline() {
		Robolectric.setupActivity(DogToothCheckActivity.class);
		DogToothShowActivity show = Robolectric.setupActivity(DogToothShowActivity.class);
		ViewGroup content = (ViewGroup) show.findViewById(R.id.dog_tooth_show_content);
		// The top icon's scale-in ends on a drawn frame; a frame 1 s on ends it.
		content.getChildAt(1).getAnimation().getTransformation(SystemClock.uptimeMillis() + 1000, new Transformation());
		// Four seconds of virtual time let all of the timeline's delayed steps run;
		// timelineAddsEveryEntryThenStops then checks that nothing is left queued.
		idle(4000);
		return show;
	}

	/**
	 * Keeps only timeline children that contain a slide_card_image view, in display order; lines,
	 * labels, rings and points have no such view and are skipped.
	 */
	private static ArrayList<View> cardImages(DogToothShowActivity show) {
		ArrayList<View> images = new ArrayList<View>();
		ViewGroup content = (ViewGroup) show.findViewById(R.id.dog_tooth_show_content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View image = content.getChildAt(i).findViewById(R.id.slide_card_image);
			if (image != null) images.add(image);
		}
		return images;
	}

	/** Animations an earlier test left running would keep nineoldandroids from scheduling frames. */
	@Before
	public void clearAnimations() {
		ValueAnimator.clearAllAnimations();
	}

	@Test
	public void landingStartOpensPictures() {
		DogToothMainActivity main = Robolectric.setupActivity(DogToothMainActivity.class);
		main.findViewById(R.id.btn_test).performClick();
		assertEquals(DogToothCheckActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pageChangeLightsItsDotAndConfirmSendsItsAge() {
		DogToothCheckActivity check = Robolectric.setupActivity(DogToothCheckActivity.class);
		ViewPager pager = (ViewPager) check.findViewById(R.id.dog_tooth_pager);
		ViewGroup dots = (ViewGroup) check.findViewById(R.id.dog_tooth_indicator);
		// There is one indicator dot per page, eight of each.
		assertEquals(8, pager.getAdapter().getCount());
		assertEquals(8, dots.getChildCount());
		ArrayList<View> pages = new ArrayList<View>();
		// Finds the first page by its description text, then uses the text view's parent as the
		// page root to reach that page's icon.
		pager.findViewsWithText(pages, "乳齿刚刚冒出牙龈，门齿还很短小。", View.FIND_VIEWS_WITH_TEXT);
		View page = (View) pages.get(0).getParent();
		assertEquals(R.drawable.chai_tooth_1, resOf(((ImageView) page.findViewById(R.id.dogtooth_icon)).getDrawable()));
		// Page 0 starts selected, so its dot carries the "on" drawable.
		assertEquals(R.drawable.slide_indicator_on, resOf(dots.getChildAt(0).findViewById(R.id.indicator_dot).getBackground()));

		// The dots are checked right after setCurrentItem without idling, so the page-change
		// update must already have moved the "on" state from dot 0 to dot 2.
		pager.setCurrentItem(2);
		assertEquals(R.drawable.slide_indicator_on, resOf(dots.getChildAt(2).findViewById(R.id.indicator_dot).getBackground()));
		assertEquals(R.drawable.slide_indicator_off, resOf(dots.getChildAt(0).findViewById(R.id.indicator_dot).getBackground()));
		// Confirming while page 2 is shown sends that page's age, "4-6个月", as the "age" extra.
		check.findViewById(R.id.dog_tooth_result).performClick();
		Intent next = shadowOf(check).getNextStartedActivity();
		assertEquals(DogToothResultActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("4-6个月", next.getStringExtra("age"));
	}

	@Test
	public void resultShowsAgeAndLinksToAnalysis() {
		Intent intent = new Intent().putExtra("age", "2岁");
		DogToothResultActivity result = Robolectric.buildActivity(DogToothResultActivity.class, intent).setup().get();
		assertEquals("2岁", ((TextView) result.findViewById(R.id.dog_tooth_age)).getText().toString());
		TextView link = (TextView) result.findViewById(R.id.dog_tooth_detail_link);
		assertEquals("查看分析", link.getText().toString());
		// The span range 0..4 covers the whole four-character link, and exactly one UnderlineSpan
		// must lie on it.
		assertEquals(1, ((Spanned) link.getText()).getSpans(0, 4, UnderlineSpan.class).length);
		link.performClick();
		assertEquals(DogToothShowActivity.class.getName(),
				shadowOf(result).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void timelineAddsEveryEntryThenStops() {
		DogToothShowActivity show = playedTimeline();
		ViewGroup content = (ViewGroup) show.findViewById(R.id.dog_tooth_show_content);
		// line, top icon, first text; then 3 points of 2 views and 9 cards of 3 (label, card, ring)
		assertEquals(3 + 3 * 2 + 9 * 3, content.getChildCount());
		assertEquals("出生", ((TextView) content.getChildAt(2)).getText().toString());
		// 8 of the 9 card labels name a picture page ("8个月" does not)
		ArrayList<View> images = cardImages(show);
		assertEquals(8, images.size());
		// "2岁" is page id 10, the first yong_tooth picture
		assertEquals(R.drawable.yong_tooth_1, resOf(((ImageView) images.get(4)).getDrawable()));
		// A next task time of zero means the main looper queue is empty, so the timeline has
		// stopped scheduling work.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void zoomedPictureClosesOnTapOnlyWhenZoomedIn() {
		DogToothShowActivity show = playedTimeline();
		View overlay = show.findViewById(R.id.dog_tooth_show_overlay);
		View image = cardImages(show).get(0);
		// Tapping the first card shows the overlay on a black background, with a zoomed copy of
		// that card's picture, chai_tooth_1.
		image.performClick();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals(Color.BLACK, ((ColorDrawable) overlay.getBackground()).getColor());
		assertEquals(R.drawable.chai_tooth_1, resOf(show.zoomImage.getDrawable()));
		// The 400 ms wait lets the zoom-in finish; without it the following tap would be ignored,
		// as the second half of the test shows.
		idle(400);
		overlay.performClick();
		idle(400);
		assertEquals(View.GONE, overlay.getVisibility());
		// Closing the overlay also clears zoomImage.
		assertNull(show.zoomImage);

		// a tap while the next picture is still growing does nothing
		image.performClick();
		// This tap comes before any idle, while the picture is still growing, so the overlay stays
		// up and animating stays true.
		overlay.performClick();
		idle(400);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertTrue(show.animating);
		// The zoom-in has finished by now, so this tap closes the overlay and clears animating.
		overlay.performClick();
		idle(400);
		assertFalse(show.animating);
		assertEquals(View.GONE, overlay.getVisibility());
	}

	@Test
	public void toothTextsWithAnEntityAreKeptWhole() throws Exception {
		ArrayList<DogToothInfo> infos = new ArrayList<DogToothInfo>();
		ArrayList<DogToothQuestion> details = new ArrayList<DogToothQuestion>();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		SAXParser parser = factory.newSAXParser();
		// Each handler receives its output list in its constructor and fills it during parse. SAX
		// may split the text around &amp; across several characters() calls, and the assertions
		// require the pieces to be joined into one string.
		parser.parse(new InputSource(new StringReader("<dogtooth><data><id>1</id><name>2岁</name>"
				+ "<intro>门齿&amp;犬齿洁白</intro></data></dogtooth>")), new DogToothInfoParser(infos));
		parser.parse(new InputSource(new StringReader("<detail><data><type>2</type><lefttext>2岁</lefttext>"
				+ "<righttext>门齿&amp;犬齿洁白</righttext></data></detail>")), new DogToothQuestionParser(details));
		assertEquals("门齿&犬齿洁白", infos.get(0).getIntro());
		assertEquals("门齿&犬齿洁白", details.get(0).getRightText());
	}
}
