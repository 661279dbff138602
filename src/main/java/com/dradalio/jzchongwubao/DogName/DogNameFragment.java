/*
 * Builds a letter-indexed picker of English dog names. onCreateView first calls loadNames, which
 * parses the dogenglishname.xml asset into namesByLetter through NameXmlHandler and collects the
 * sorted letter keys. It then builds one tappable TextView per letter in the letter bar and hands
 * the current letter's list to NameListAdapter. Letter taps go through LetterClickListener to
 * selectLetter, which swaps currentNames and recolors the bar; name taps go through
 * NameListClickListener, which toggles entries in selectedNames. NameListAdapter and
 * NameListClickListener read currentNames and selectedNames straight from this object, and the
 * click listener also hands selectedNames to NameCache.
 */
package com.dradalio.jzchongwubao.DogName;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.util.CharCounter;
import app.util.DeviceUtils;

import com.dradalio.jzchongwubao.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class DogNameFragment extends Fragment {
     /**
      * Plain name strings the user has marked; they are compared with the cell text's toString by
      * equals, so the list must hold unstyled strings, not spans.
      */
     ArrayList selectedNames;
     /**
      * Names for the letter now shown; the adapter rereads this field on every getCount and
      * getView, so a replacement list appears once the adapter is notified.
      */
     ArrayList currentNames;
    private ArrayList letters;
    private ListView nameListView;
    private NameListAdapter nameAdapter;
    private String selectedLetter;
    /**
     * Maps each key read from the XML to its name list; the key 全部 may occur and is kept out of
     * the letter bar.
     */
    private HashMap namesByLetter;
    /**
     * Letter TextViews in the same order as letters, so index i in one matches index i in the
     * other; the initial highlight in onCreateView depends on that.
     */
    private ArrayList letterViews;
    EnglishSelectionListener selectionListener;

    private void loadNames() {
        namesByLetter = new HashMap();
        letters = new ArrayList();
            // try-with-resources closes the asset stream on every path, including the failures
            // caught below.
            try (InputStream xmlInputStream = getActivity().getAssets().open("dogenglishname.xml")) {
                InputSource iSource=new InputSource(xmlInputStream);
                SAXParserFactory mSParserFactory = SAXParserFactory.newInstance();
                mSParserFactory.setNamespaceAware(true);
                SAXParser mSParser = mSParserFactory.newSAXParser();
                XMLReader mXMLReader = mSParser.getXMLReader();
                // The handler writes straight into namesByLetter, so the map is filled by the time
                // parse returns.
                NameXmlHandler nameXmlHandler=new NameXmlHandler(namesByLetter);
                mXMLReader.setContentHandler(nameXmlHandler);
                mXMLReader.parse(iSource);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }

            Log.d("itemList的长度", namesByLetter.size()+"");

        // Starts on the A list, matching the selectedLetter that onCreateView sets; this is null
        // if the XML had no A key.
        currentNames= (ArrayList) namesByLetter.get("A");
        letters = new ArrayList();
        // HashMap order is arbitrary, hence the sort below; for example keys C, 全部, A, B end up as
        // A, B, C.
        for (Object item : namesByLetter.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String nameKey = (String) entry.getKey();
            if (!"全部".equals(nameKey)) {
                letters.add(nameKey);
            }
        }
        Collections.sort(letters);
    }

    void selectLetter(String letter) {
        // Tapping the letter already shown only refetches its list; the adapter is not notified
        // and the colors stay as they are.
        if (selectedLetter.equals(letter)) {
            selectedLetter = letter;
            currentNames = (ArrayList) namesByLetter.get(selectedLetter);
        } else {
            selectedLetter = letter;
            currentNames=(ArrayList) namesByLetter.get(selectedLetter);
            nameAdapter.notifyDataSetChanged();
            // Recolors by comparing each view's text with the letter, so the matching view gets
            // button3_normal and every other view goes black.
            for (int i = 0; i < letterViews.size(); i++) {
                TextView v = (TextView) letterViews.get(i);
                if (v.getText().toString().equals(selectedLetter)) {
                    v.setTextColor(getResources().getColor(R.color.button3_normal));
                } else {
                    v.setTextColor(Color.BLACK);
                }
            }
        }
    }

    /**
     * Styles a name for an unmarked row: black and underlined over the first
     * CharCounter.countLetters(text) characters. That count must not exceed the text length, or
     * setSpan throws.
     */
    final SpannableString unselectedText(String text) {
        SpannableString styled = new SpannableString(text);
        int count = CharCounter.countLetters(text);
        styled.setSpan(new ForegroundColorSpan(Color.BLACK), 0, count,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan us = new UnderlineSpan();
        styled.setSpan(us, 0, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }

    /**
     * Same as unselectedText but red, for a name that is in selectedNames.
     */
    final SpannableString selectedText(String text) {
        SpannableString styled = new SpannableString(text);
        int count = CharCounter.countLetters(text);
        styled.setSpan(new ForegroundColorSpan(Color.RED), 0, count,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan us = new UnderlineSpan();
        styled.setSpan(us, 0, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }

    /**
     * Must be called before any name is tapped, since NameListClickListener calls the listener
     * without a null check.
     */
    public void setSelectionListener(EnglishSelectionListener listener) {
        selectionListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dogname_list, container, false);
        letterViews = new ArrayList();
        loadNames();
        nameAdapter = new NameListAdapter(this);
        nameListView =(ListView) view.findViewById(R.id.name_list);
        nameListView.setAdapter(nameAdapter);
        nameListView.setHeaderDividersEnabled(false);
        // Set after loadNames and read by selectLetter's equals, so it must be non-null before any
        // letter tap. The highlight after the loop also needs A among the letters, since indexOf
        // returns -1 otherwise and get throws.
        selectedLetter = "A";
        LinearLayout letterBar = (LinearLayout) view
                .findViewById(R.id.letter_bar);
        for (int i = 0; i < letters.size(); i++) {
            TextView tv = new TextView(getActivity());
            tv.setGravity(Gravity.CENTER);
            tv.setText((String) letters.get(i));
            // The tag carries the letter string that LetterClickListener passes to selectLetter.
            tv.setTag(letters.get(i));
            tv.setWidth(DeviceUtils.dpToPx(getActivity(), 40.0F));
            tv.setHeight(DeviceUtils.dpToPx(getActivity(), 40.0F));
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(17);
            Drawable textBg = getResources().getDrawable(
                    R.drawable.button_list_bg_sepcial_choose);

            tv.setBackground(textBg);
            letterBar.addView(tv);
            letterViews.add(tv);
            Log.d("当前点击按钮tag",""+tv.getWidth());
            tv.setOnClickListener(new LetterClickListener(this));
        }
        ((TextView) letterViews.get(letters.indexOf(selectedLetter))).setTextColor(getResources().getColor(
                R.color.button3_normal));
        // Must exist before the list is first drawn, because NameListAdapter.getView reads it.
        // Kept when the view is recreated, so the list, the count and NameCache share one list.
        if (selectedNames == null) {
            selectedNames = new ArrayList();
        }
        // Registered after selectedNames exists, because the click listener adds to and removes
        // from that list.
        nameListView.setOnItemClickListener(new NameListClickListener(this));
        return view;
    }
}
