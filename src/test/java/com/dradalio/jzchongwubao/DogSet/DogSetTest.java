/*
 * Robolectric tests for the settings screen and the feedback screen. Clicking the feedback row
 * starts DogOpnionActivity, and clicking the version row shows a toast. Typed feedback reaches
 * StandInServer together with the device's ANDROID_ID. Both an empty submit and the header back
 * button finish the feedback activity.
 */
package com.dradalio.jzchongwubao.DogSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.dradalio.jzchongwubao.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DogSetTest {

	@Test
	public void settingsRowsOpenFeedbackAndShowVersion() {
		DogSetActivity activity = Robolectric.setupActivity(DogSetActivity.class);
		activity.findViewById(R.id.set_opinion).performClick();
		assertEquals(DogOpnionActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.set_version).performClick();
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackSendsTypedTextAndCloses() throws Exception {
		StandInServer.start();
		// The secure ANDROID_ID is set before the activity is built, so the submitted record can
		// be checked against this known value under the "uuid" key.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
		DogOpnionActivity activity = Robolectric.setupActivity(DogOpnionActivity.class);
		// Counts the entries the shared server already holds, so the new entry is read at index
		// before even if earlier tests posted feedback.
		int before = StandInServer.feedback.size();
		((EditText) activity.findViewById(R.id.opinion_input)).setText("狗粮页面打不开");
		activity.findViewById(R.id.opinion_submit).performClick();
		// The activity finishes at once on submit, but the request completes later, which is why
		// the next loop polls for it.
		assertTrue(activity.isFinishing());
		// Polls at most 100 times at 50 ms each, about 5 s of real time, and drains the main
		// looper every round so posted callbacks run; if nothing arrives, get(before) throws.
		for (int i = 0; i < 100 && StandInServer.feedback.size() == before; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Map<String, String> sent = StandInServer.feedback.get(before);
		assertEquals("狗粮页面打不开", sent.get("content"));
		assertEquals("device-42", sent.get("uuid"));
	}

	@Test
	public void emptyFeedbackOnlyClosesAndBackCloses() {
		DogOpnionActivity activity = Robolectric.setupActivity(DogOpnionActivity.class);
		// Nothing is typed; the test checks only that an empty submit still finishes the activity.
		activity.findViewById(R.id.opinion_submit).performClick();
		assertTrue(activity.isFinishing());
		// A second instance tests the back button, because the first one is already finishing.
		DogOpnionActivity other = Robolectric.setupActivity(DogOpnionActivity.class);
		other.findViewById(R.id.header_back).performClick();
		assertTrue(other.isFinishing());
	}
}
