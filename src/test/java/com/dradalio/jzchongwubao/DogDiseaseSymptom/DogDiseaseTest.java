/*
 * Checks the dog disease screens: a body map with ten named parts, a symptom list for the chosen
 * part, and a symptom detail with two texts. Each screen passes its choice on by an intent, which
 * the tests hand to a newly built activity. The detail screen also reads the static
 * DogDiseaseItemActivity.selectedItem, set directly in one test. The XML handler is checked for
 * text split by an entity.
 */
package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.xml.sax.InputSource;

@RunWith(RobolectricTestRunner.class)
public class DogDiseaseTest {

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void bodyMapShowsTenPartsOverThePictureAndSendsEvent() {
		DogDiseaseActivity activity = Robolectric.setupActivity(DogDiseaseActivity.class);
		assertEquals("鼻子", text(activity, R.id.body_part1));
		assertEquals("腹部", text(activity, R.id.body_part5));
		assertEquals("耳朵", text(activity, R.id.body_part6));
		assertEquals("四肢", text(activity, R.id.body_part10));
		ViewGroup map = (ViewGroup) activity.findViewById(R.id.body_map);
		// The BodyMapView is expected as the second child of the map container, drawn after the
		// picture as the first.
		assertTrue(map.getChildAt(1) instanceof BodyMapView);
		// The analytics event is seen only through its log line under the MobclickAgent tag, which
		// ShadowLog collects.
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream()
				.anyMatch(log -> log.msg.equals("onEvent clickDisease")));
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void partListsItsSymptomsAndSymptomShowsBothTexts() {
		DogDiseaseActivity map = Robolectric.setupActivity(DogDiseaseActivity.class);
		map.findViewById(R.id.body_part5).performClick();
		Intent partIntent = shadowOf(map).getNextStartedActivity();
		DogDiseaseItemActivity part = Robolectric.buildActivity(DogDiseaseItemActivity.class, partIntent).setup().get();
		// The looper is drained so any work the part screen posted during setup has run before the
		// list is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("腹部", text(part, R.id.textview_title));
		ListView list = (ListView) part.findViewById(R.id.listview);
		assertEquals(3, list.getCount());
		assertEquals("腹泻", ((TextView) list.getChildAt(1).findViewById(R.id.symptom_name)).getText());

		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent symptomIntent = shadowOf(part).getNextStartedActivity();
		DogDiseaseItemDetailActivity detail = Robolectric.buildActivity(DogDiseaseItemDetailActivity.class, symptomIntent).setup().get();
		assertEquals("呕吐", text(detail, R.id.textview_title));
		// Several lines of one text are joined with "\n".
		assertEquals("吃得太快或换粮会引起偶尔呕吐。\n反复呕吐并且精神差，可能是胃肠炎、异物或中毒。", text(detail, R.id.textview_knowage));
		assertEquals("禁食半天，少量多次喂水，之后从少量易消化的食物开始。\n呕吐物带血或一天吐多次，请尽快就医。", text(detail, R.id.textview_knowage1));

		detail.findViewById(R.id.back).performClick();
		assertTrue(detail.isFinishing());
		part.findViewById(R.id.back).performClick();
		assertTrue(part.isFinishing());
	}

	@Test
	public void symptomWithoutDetailShowsEmptyDetail() {
		Symptom symptom = new Symptom();
		symptom.setSymptomName("打哈欠");
		symptom.getKnowledge().add("困了。");
		// selectedItem is static, and the detail screen takes the symptom from it. This intent
		// carries only the title, under the key detaltitle.
		DogDiseaseItemActivity.selectedItem = symptom;
		Intent intent = new Intent().putExtra("detaltitle", "打哈欠");
		DogDiseaseItemDetailActivity detail = Robolectric.buildActivity(DogDiseaseItemDetailActivity.class, intent).setup().get();
		assertEquals("困了。", text(detail, R.id.textview_knowage));
		// With a single knowledge entry, the second text view shows an empty string.
		assertEquals("", text(detail, R.id.textview_knowage1));
	}

	@Test
	public void symptomNameWithAnAmpersandIsReadWhole() throws Exception {
		ArrayList parts = new ArrayList();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		// SAX may split text at &amp;. The handler must join the pieces so the name arrives whole,
		// in the first body part's first symptom.
		factory.newSAXParser().parse(new InputSource(new StringReader("<DogDisease><DogDiseaseList><Bodypart>腹部</Bodypart><Symptom>"
				+ "<SymptomName>呕吐&amp;腹泻</SymptomName></Symptom></DogDiseaseList></DogDisease>")), new DiseaseXmlHandler(parts));
		assertEquals("呕吐&腹泻", ((Symptom) ((BodyPart) parts.get(0)).getSymptoms().get(0)).getSymptomName());
	}
}
