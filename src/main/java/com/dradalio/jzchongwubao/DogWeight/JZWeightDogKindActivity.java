/*
 * Breed list screen. onCreate parses the bundled dog_kind.xml asset into DogKindInfo objects, then
 * groups them by typeEnglishName into sorted titles and a map from name to list. Last it sets up
 * an ExpandableListView with every group expanded. The order matters: grouping needs dogKinds
 * filled, and the adapter, created with this activity, is built only after titles and groupedKinds
 * exist.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.dradalio.jzchongwubao.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class JZWeightDogKindActivity extends Activity {
    private ExpandableListView listView;
    /**
     * Kinds in file order, filled by DogKindXmlHandler.
     */
    private ArrayList dogKinds;
    private DogKindListAdapter adapter;
    /**
     * Each distinct typeEnglishName once, sorted after grouping.
     */
    ArrayList<String> titles;
    /**
     * Maps each typeEnglishName to its kinds in file order.
     */
    HashMap<String, ArrayList<DogKindInfo>> groupedKinds;

    private void initList() {
        listView = (ExpandableListView) this.findViewById(R.id.dogExpandableList);
        LayoutInflater inflater = this.getLayoutInflater();
        // A white footer view added below the last group.
        View view = inflater.inflate(R.layout.common_footer_view, null);
        view.setBackgroundColor(0xffffffff);
        listView.addFooterView(view);
        adapter = new DogKindListAdapter(this);
        listView.setAdapter(adapter);

        listView.setGroupIndicator(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listView.setHeaderDividersEnabled(false);
        listView.setBackgroundColor(Color.argb(0xff, 0xc5, 0xc5, 0xc5));
        //创建默认展开
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
        listView.setOnGroupClickListener(new NoGroupClickListener(this));
    }

    private void parseDogKinds() {
        // An existing list is kept, so calling this again would append every kind a second time.
        if (null == dogKinds) {
            dogKinds = new ArrayList();
        }
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // DogKindXmlHandler matches on localName, which only a namespace-aware parser fills in.
            factory.setNamespaceAware(true);
            // 从factory获取SAXParser实例
            SAXParser saxParser = factory.newSAXParser();
            // 从SaxParser获得 XMLReader
            XMLReader xmlReader = saxParser.getXMLReader();
            // 为XMLReader准备好Handler,并通过xmlReader.setContentHandler(handler）将Handler注册到XMLReader中
            DogKindXmlHandler handle = new DogKindXmlHandler(dogKinds);
            xmlReader.setContentHandler(handle);
            // 打开本地资源文件，准备parse
            try (InputStream is = getAssets().open("dog_kind.xml")) {
                InputSource inputSource = new InputSource(is);
                xmlReader.parse(inputSource);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    private void groupDogKinds() {
        titles = new ArrayList();
        groupedKinds = new HashMap();
        if (null != dogKinds) {
            for (DogKindInfo kind : (ArrayList<DogKindInfo>) dogKinds) {
                // The first kind with a key creates its list and adds the key to titles. Example:
                // keys B, A, B give titles [B, A], sorted later to [A, B], and B's list holds two
                // kinds.
                if (groupedKinds.containsKey(kind.getTypeEnglishName())) {
                    ((ArrayList) (groupedKinds.get(kind.getTypeEnglishName())))
                            .add(kind);
                } else {
                    ArrayList child = new ArrayList();
                    child.add(kind);
                    groupedKinds.put(kind.getTypeEnglishName(), child);
                    Log.d("当前totalData添加新元素", "+++++++++++++++" + kind.getTypeEnglishName());
                    titles.add(kind.getTypeEnglishName());
                }

            }

        }
        // String natural order compares UTF-16 code units, so uppercase titles sort before
        // lowercase ones.
        Collections.sort(titles);
        Log.d("当前totalData的长度", "+++++++++++++++" + groupedKinds.size());
        // Reads the first three titles, so at least three groups are needed; fewer make get throw
        // IndexOutOfBoundsException.
        Log.d("titleList排序结果", titles.get(0) + "==" + titles.get(1) + "==" + titles.get(2));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_dogkindlist);
        // Parse, group, then build the list; each step uses the fields the one before it filled.
        parseDogKinds();
        groupDogKinds();
        initList();
    }


}
