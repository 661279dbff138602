/*
 * Entry screen of the disease library: it parses the disease XML into body parts, lays the body
 * map over the picture, and fills up to ten labels with part names. Each label opens the symptom
 * list by index, and DogDiseaseItemActivity looks that index up by parsing the same file again, so
 * both screens depend on the parse giving the same order. Analytics receive the visit event and
 * each pause and resume.
 */
package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * 狗狗疾病库：狗狗身体图，点击身体部位查看症状
 */
public class DogDiseaseActivity extends Activity {

	/**
	 * 身体部位标签，按疾病数据中部位的顺序：左列从上到下，再右列从上到下，
	 * 与BodyMapView画的十条连线一一对应
	 */
	private int[] labelIds = { R.id.body_part1, R.id.body_part2,
			R.id.body_part3, R.id.body_part4, R.id.body_part5,
			R.id.body_part6, R.id.body_part7, R.id.body_part8,
			R.id.body_part9, R.id.body_part10 };
	/**
	 * Body parts from loadBodyParts, in document order; bodyParts.get(i) belongs to labelIds[i].
	 */
	ArrayList bodyParts;

	/**
	 * 解析assets中的dogdisease.xml，得到按文档顺序排列的BodyPart列表。
	 * 出错时打印错误，返回已解析的部分。
	 */
	static ArrayList loadBodyParts(Context cxt) {
		// The handler adds to this list while it parses, so after an exception the parts read so
		// far are still returned, and an unreadable asset gives an empty list.
		ArrayList result = new ArrayList();
		try {
			InputStream in = cxt.getAssets().open("dogdisease.xml");
			InputSource source = new InputSource(in);
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			// DiseaseXmlHandler matches on localName, which only a namespace-aware parser fills in.
			parserFactory.setNamespaceAware(true);
			SAXParser parser = parserFactory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setContentHandler(new DiseaseXmlHandler(result));
			xmlReader.parse(source);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onEvent(this, AnalyticsEvents.diseaseEvent);
		setContentView(R.layout.dog_disease_activity);
		bodyParts = loadBodyParts(this);

		// BodyMapView centres its dots on its own size, so it covers the same area as the picture,
		// above the picture and below the labels.
		FrameLayout bodyMap = (FrameLayout) findViewById(R.id.body_map);
		bodyMap.addView(new BodyMapView(this), 1, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		// Both bounds are checked, so fewer parsed parts than labels leaves the remaining labels
		// blank, and extra parts get no label.
		for (int i = 0; i < labelIds.length && i < bodyParts.size(); i++) {
			TextView label = (TextView) findViewById(labelIds[i]);
			label.setText(((BodyPart) bodyParts.get(i)).getBodyPart());
			// Only the index is passed on; the next screen reparses the file and picks the part by
			// that position.
			label.setOnClickListener(new BodyPartClickListener(this, i));
		}

		findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
	}

	/**
	 * 界面暂停时处理的事件
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 界面恢复时处理的事件
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
