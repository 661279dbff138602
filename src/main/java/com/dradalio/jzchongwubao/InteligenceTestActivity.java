/*
 * Runs a five-question multiple-choice test. Questions are parsed from an XML asset into a list,
 * and bindViews wires four option buttons to the current question. Each press calls answer, which
 * scores the choice and advances; after the fifth answer the content view switches to the result
 * layout, and showResult maps the total to one of six tiers. The undo button steps back one
 * question and subtracts that question's stored points, while the restart listener zeroes the
 * counters and rebinds the question layout.
 */
package com.dradalio.jzchongwubao;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class InteligenceTestActivity extends Activity {
    private TextView questionText;
    private TextView progressText;

    private Button optionAButton;
    private Button optionBButton;
    private Button optionCButton;
    private Button optionDButton;
    private Button undoButton;

    /**
     * questionIndex is the 0-based current question. totalScore sums all answers, lastScore keeps
     * the latest answer's points and scores each question's points for the undo button.
     */
    int questionIndex;
    int totalScore;
    int lastScore;
    /**
     * One slot per question. answer writes scores[i] before the index moves past i, so undo never
     * reads a slot left from an earlier run, and restart need not clear it.
     */
    int[] scores = new int[5];

    /**
     * Raw list of QuestionItem entries, read by index and cast. It must hold at least five items,
     * since every index from 0 to 4 is read.
     */
    private ArrayList questions;

    private void parseQuestions()
    {
        // The stream is closed by try-with-resources, and the same list instance is handed to
        // QuestionXmlHandler and read by index afterwards. Errors are only printed, so the list
        // may stay empty or partly filled.
        try (InputStream is = this.getAssets().open("assets_test_data.xml")) {
            InputSource iSrc = new InputSource( is );

            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            SAXParser parser = factory.newSAXParser();
            XMLReader reader = parser.getXMLReader();
            QuestionXmlHandler handler = new QuestionXmlHandler(questions);

            reader.setContentHandler( handler );
            reader.parse( iSrc );

        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    final void answer(String selected)
    {
        // A to D are worth 3, 2, 1 and 0 points; each branch records the value in lastScore and
        // adds it to totalScore.
        if(selected == "A")
        {
            lastScore = 3;
            totalScore += lastScore;
        }
        else if( selected== "B")
        {
            lastScore = 2;
            totalScore += lastScore;
        }
        else if(selected == "C")
        {
            lastScore = 1;
            totalScore += lastScore;
        }
        else if(selected== "D")
        {
            lastScore = 0;
            totalScore += lastScore;
        }

        // Stores this question's points before advancing so undo can subtract them later. Example:
        // answering B on the first question sets scores[0] = 2 and questionIndex to 1.
        scores[questionIndex] = lastScore;
        questionIndex ++;

        // While fewer than five are answered only the texts change. After the fifth, the result
        // layout replaces the buttons, so refreshQuestion must not run then.
        if(questionIndex < 5) {
            refreshQuestion();
        }
        else {
            setContentView(R.layout.inteligence_result);
            showResult();
        }
    }

    /**
     * Must run after setContentView with the test layout, since it looks up views there and stores
     * them in the fields that refreshQuestion uses; restart calls it again for that reason. Title
     * A keeps TestQuestionTitle's default text.
     */
    final void bindViews() {

        optionAButton = (Button)this.findViewById(R.id.inteligence_answer_A);
        optionAButton.setTextSize(14);
        optionAButton.setText(((QuestionItem)questions.get(questionIndex)).getOption(0));
        optionAButton.setOnClickListener(new OptionAClickListener(this));


        optionBButton = (Button)this.findViewById(R.id.inteligence_answer_B);
        optionBButton.setTextSize(14);
        optionBButton.setText(((QuestionItem)questions.get(questionIndex)).getOption(1));
        optionBButton.setOnClickListener(new OptionBClickListener(this));

        optionCButton = (Button)this.findViewById(R.id.inteligence_answer_C);
        optionCButton.setTextSize(14);
        optionCButton.setText(((QuestionItem)questions.get(questionIndex)).getOption(2));
        optionCButton.setOnClickListener(new OptionCClickListener(this));

        optionDButton = (Button)this.findViewById(R.id.inteligence_answer_D);
        optionDButton.setTextSize(14);
        optionDButton.setText(((QuestionItem)questions.get(questionIndex)).getOption(3));
        optionDButton.setOnClickListener(new OptionDClickListener(this));

        questionText = (TextView)this.findViewById(R.id.inteligence_test_question);
        questionText.setText(((QuestionItem)questions.get(questionIndex)).getQuestion());

        // Only looked up here; its text is first set by refreshQuestion.
        progressText = (TextView)this.findViewById(R.id.inteligence_test_progress);

        // The view with id inteligence_test_next serves as the undo button on this screen.
        undoButton = (Button)this.findViewById(R.id.inteligence_test_next);
        undoButton.setOnClickListener(new UndoAnswerListener(this));

        TestQuestionTitle titleB = (TestQuestionTitle)this.findViewById(R.id.inteligence_title_B);
        titleB.setText("B");

        TestQuestionTitle titleC = (TestQuestionTitle)this.findViewById(R.id.inteligence_title_C);
        titleC.setText("C");

        TestQuestionTitle titleD = (TestQuestionTitle)this.findViewById(R.id.inteligence_title_D);
        titleD.setText("D");
    }

    final void refreshQuestion()
    {
        Log.d("testList里面内容", ""+questions.size());
        progressText.setText((questionIndex + 1) + "/5");
        questionText.setText(((QuestionItem)questions.get(questionIndex)).getQuestion());
        optionAButton.setText(((QuestionItem)questions.get(questionIndex)).getOption(0));
        optionBButton.setText(((QuestionItem)questions.get(questionIndex)).getOption(1));
        optionCButton.setText(((QuestionItem)questions.get(questionIndex)).getOption(2));
        optionDButton.setText(((QuestionItem)questions.get(questionIndex)).getOption(3));
    }

    private void showResult()
    {
        TextView title = (TextView)findViewById(R.id.inteligence_result_title);
        TextView description = (TextView)findViewById(R.id.inteligence_result_description);
        String resultTitle = "";
        String resultDescription = "";
        // Totals range from 0 to 15, and the checks run from the highest threshold down, so the
        // first match wins. Example: A, A, B, C, D gives 3+3+2+1+0 = 9, which fails 14 and 12 and
        // lands in the >= 8 tier.
        if(totalScore >= 14)
        {
            resultTitle = "天才型狗狗";
            resultDescription = "你的狗狗太聪明了，真可谓是气死周喻，赛诸葛。或许你会寻思：“我小时候怎么考什么，什么不及格呢？” ";
        }
        else if(totalScore >= 12)
        {
            resultTitle = "极优型狗狗";
            resultDescription = "你的狗狗智商远高于平均水平。虽然它不会倒卖军火，但它知道如何得到它想要的。";
        }
        else if(totalScore >= 8)
        {
            resultTitle = "普通型狗狗";
            resultDescription = "你的狗狗智商还不错。它虽无天分，但比上不足比下有余。";
        }
        else if(totalScore >= 4)
        {
            resultTitle = "迟钝型狗狗";
            resultDescription = "你的狗狗智商虽然低于正常标准，但是这也没什么大不了的，许多明星IQ都低于正常人，也不乏追星族啊。";
        }
        else if(totalScore >= 1)
        {
            resultTitle = "痴愚型狗狗";
            resultDescription = "虽然你的狗狗天生愚钝，但那有何妨？小狗都跟你似的聪明，谁做傻帽呢？";
        }
        else
        {
            resultTitle = "白痴型狗狗";
            resultDescription = "先检查一下你的狗狗还喘气不？";
        }
        title.setText(resultTitle);
        description.setText(resultDescription);

        // The restart button exists only in the result layout, so it is wired here rather than in
        // bindViews.
        Button restartButton = (Button)this.findViewById(R.id.inteligence_test_restart);
        restartButton.setOnClickListener(new RestartTestListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionIndex = 0;
        if (questions == null) {
            questions = new ArrayList<QuestionItem>();
        }
        // Parsing must finish before bindViews, which reads the first question right away.
        parseQuestions();
        setContentView(R.layout.activity_inteligence_test);
        bindViews();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Each onResume report to MobclickAgent is matched by this onPause report, keeping its
        // session calls paired with the lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
