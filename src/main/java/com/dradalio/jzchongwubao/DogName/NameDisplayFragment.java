/*
 * Read-only list of names: onCreateView wires a NameDisplayAdapter to the name_list ListView, and
 * the adapter pulls each row from names and styles it with styleName.
 */
package com.dradalio.jzchongwubao.DogName;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.util.CharCounter;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

/**
 * Shows a fixed list of names, passed through the constructor (the shared favorites when the
 * framework recreates it), in the black underlined style. The list is held by reference, not copied.
 */
public class NameDisplayFragment extends Fragment {
    private NameDisplayAdapter adapter;
    ArrayList names;
    private ListView listView;

    public NameDisplayFragment() {
        this(NameCache.getFavoriteNames());
    }

    public NameDisplayFragment(ArrayList names) {
        this.names = names;
       }

    /**
     * Black underlined span over the first CharCounter.countLetters(name) characters, the same
     * styling as DogNameFragment.unselectedText; the count must not exceed the name's length, or
     * setSpan throws.
     */
    final SpannableString styleName(String name) {
        SpannableString styled = new SpannableString(name);
        int count = CharCounter.countLetters(name);
        styled.setSpan(new ForegroundColorSpan(Color.BLACK), 0, count,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan us = new UnderlineSpan();
        styled.setSpan(us, 0, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dogname_favorite_list, container,
                false);
        adapter = new NameDisplayAdapter(this);
        listView = (ListView) view.findViewById(R.id.name_list);
        listView.setAdapter(adapter);
        listView.setHeaderDividersEnabled(false);
        // With TRANSCRIPT_MODE_NORMAL the list scrolls to the newest row when the data changes,
        // but only if the last row was already visible.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        return view;
    }
}
