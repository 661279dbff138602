/*
 * Robolectric tests for the intelligence quiz. The intro screen logs an analytics event and starts
 * the quiz. The quiz shows five questions, advances on each answer, and ends with a result band
 * worked out from all five; restart begins again at question 1. Inside the quiz, the
 * inteligence_test_next view steps back one question and takes back that question's score. The
 * question XML handler is also checked.
 */
package com.dradalio.jzchongwubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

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
public class IntelligenceTest {

	/**
	 * Answer letters map to button ids by index c - 'A', so only A–D are valid; any other letter
	 * falls outside the array.
	 */
	private static final int[] ANSWERS = {R.id.inteligence_answer_A, R.id.inteligence_answer_B,
			R.id.inteligence_answer_C, R.id.inteligence_answer_D};

	private static void answer(Activity a, String letters) {
		for (char c : letters.toCharArray()) {
			a.findViewById(ANSWERS[c - 'A']).performClick();
		}
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void introLogsEventAndStartsQuiz() {
		JZIntelligenceActivity intro = Robolectric.setupActivity(JZIntelligenceActivity.class);
		// Robolectric captures Log output, so the analytics event is checked through a line logged
		// under the MobclickAgent tag.
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.equals("onEvent clickIntel")));
		intro.findViewById(R.id.inteligence_test_next).performClick();
		assertEquals(InteligenceTestActivity.class.getName(),
				shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void quizScoresAnswersShowsBandAndRestarts() {
		InteligenceTestActivity quiz = Robolectric.setupActivity(InteligenceTestActivity.class);
		assertEquals("让狗狗看着你把一块零食藏在倒扣的杯子下面，它会怎么做？", text(quiz, R.id.inteligence_test_question));
		assertEquals("马上推开杯子吃到零食", text(quiz, R.id.inteligence_answer_A));
		assertEquals("根本不理会杯子", text(quiz, R.id.inteligence_answer_D));
		// After three answers the progress reads 4/5, so it shows the number of the question now
		// on screen.
		answer(quiz, "AAA");
		assertEquals("4/5", text(quiz, R.id.inteligence_test_progress));
		assertEquals("用平常叫它的语气喊一个陌生的名字，狗狗会怎么样？", text(quiz, R.id.inteligence_test_question));
		// The fifth answer shows the result band at once; AAAAB scores as 天才型.
		answer(quiz, "AB");
		assertEquals("天才型狗狗", text(quiz, R.id.inteligence_result_title));
		quiz.findViewById(R.id.inteligence_test_restart).performClick();
		assertEquals("马上推开杯子吃到零食", text(quiz, R.id.inteligence_answer_A));
		// Restart returns to question 1 with the score cleared, so each band depends only on the
		// five answers given after it.
		answer(quiz, "ABBCB");
		assertEquals("普通型狗狗", text(quiz, R.id.inteligence_result_title));
		quiz.findViewById(R.id.inteligence_test_restart).performClick();
		answer(quiz, "DDDDD");
		assertEquals("白痴型狗狗", text(quiz, R.id.inteligence_result_title));
		assertEquals("先检查一下你的狗狗还喘气不？", text(quiz, R.id.inteligence_result_description));
	}

	@Test
	public void eachUndoTakesBackItsOwnQuestionsScore() {
		InteligenceTestActivity quiz = Robolectric.setupActivity(InteligenceTestActivity.class);
		// Two answers move the quiz to question 3; each step back removes one question, so two
		// steps return it to 1/5.
		answer(quiz, "AB");
		quiz.findViewById(R.id.inteligence_test_next).performClick();
		assertEquals("2/5", text(quiz, R.id.inteligence_test_progress));
		quiz.findViewById(R.id.inteligence_test_next).performClick();
		quiz.findViewById(R.id.inteligence_test_next).performClick();
		assertEquals("1/5", text(quiz, R.id.inteligence_test_progress));
		assertEquals("马上推开杯子吃到零食", text(quiz, R.id.inteligence_answer_A));
		// 痴愚型 shows that the earlier A and B scores were taken back, leaving only DDDDC.
		answer(quiz, "DDDDC");
		assertEquals("痴愚型狗狗", text(quiz, R.id.inteligence_result_title));
	}

	@Test
	public void questionTextWithAnEntityIsKeptWhole() throws Exception {
		ArrayList items = new ArrayList();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		// The handler fills the raw list with QuestionItem objects; as in the tooth parsers, the
		// text around &amp; must come back as one string.
		factory.newSAXParser().parse(new InputSource(new StringReader("<questions><item><question>狗狗听到“坐下&amp;握手”会怎样？"
				+ "</question><resa>a</resa><resb>b</resb><resc>c</resc><resD>d</resD></item></questions>")), new QuestionXmlHandler(items));
		assertEquals("狗狗听到“坐下&握手”会怎样？", ((QuestionItem) items.get(0)).getQuestion());
	}
}
