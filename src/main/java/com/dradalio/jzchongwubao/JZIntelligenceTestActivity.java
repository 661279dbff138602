/*
 * A list-based variant of the test screen. Questions are parsed from the same XML asset, and the
 * question text sits above a ListView whose TestListAdapter shows the four options of the current
 * question. A button steps back through PreviousQuestionListener. questionIndex is the shared
 * cursor read by the adapter, the listener and refreshQuestion, so any change to it needs both an
 * adapter notification and a refreshQuestion call.
 */
package com.dradalio.jzchongwubao;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class JZIntelligenceTestActivity extends Activity {
    private TextView questionText;
    private TextView progressText;

    private ListView optionList;
    TestListAdapter adapter;

    int questionIndex;
    /**
     * Written by TestListAdapter.getItemId with the position it was asked about.
     */
    int selectedItemId;
    /**
     * Package-visible so TestListAdapter can read the current question's options; holds
     * QuestionItem entries.
     */
    ArrayList questions;

    private void initViews() {
        optionList = (ListView)this.findViewById(R.id.options_list);
        adapter = new TestListAdapter(this);
        optionList.setAdapter(adapter);


        Button previousButton = (Button)this.findViewById(R.id.inteligence_test_next);
        previousButton.setOnClickListener(new PreviousQuestionListener(this));

        questionText = (TextView)this.findViewById(R.id.inteligence_test_question);
        questionText.setText(((QuestionItem)questions.get(questionIndex)).getQuestion());

        progressText = (TextView)this.findViewById(R.id.inteligence_test_progress);

    }

    final void refreshQuestion()
    {
        questionText.setText(((QuestionItem)questions.get(questionIndex)).getQuestion());
        // Progress is shown 1-based out of a fixed five, so index 0 reads 1/5.
        progressText.setText((questionIndex + 1) + "/5");
    }


    private void loadQuestions()
    {
        // Errors are only printed. initViews reads index 0 afterwards, so the asset must yield at
        // least one question.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before loading so initViews can find its views once the list is
        // filled.
        setContentView(R.layout.activity_jzintelligence_test);
        questionIndex = 0;
        if (questions == null) {
            questions = new ArrayList<QuestionItem>();
        }
        loadQuestions();
        Log.d("测试数据", "" + questions.size());
        initViews();
    }

}
