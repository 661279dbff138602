/*
 * Lists recorded audio files from a directory on external storage in a left-swipe list, plays a
 * row on tap and opens the recorder from a button. onResume reloads the files and builds the
 * adapter, a shared playback callback and a fresh selected array, and sets replayPending so the
 * next tap creates a new player. RecordListCallback, RowPlaybackCallback and RecordAdapter read
 * and change the package-visible fields directly, so their meanings must stay in step.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.listutil.SwipeListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class RecordListFragment extends Fragment {
    private SwipeListView listView;
    /**
     * While true, RecordListCallback builds a new player on a tap instead of stopping or toggling
     * the last one.
     */
    boolean replayPending;
    private LinearLayout emptyView;
    int selectedPosition;
    ArrayList recordFiles;
    LayoutInflater inflater;
    RecordAdapter adapter;
    RowPlaybackCallback playerCallback;
    AudioPlayer player;
    AudioPlayer lastPlayer;
    /**
     * Per-row playing flags indexed like recordFiles and sized in onResume.
     */
    boolean[] selected;

    private Button recordButton;

    /**
     * Every flag change redraws the list so the row icons follow.
     */
    final void setSelected(boolean isSelected, int position) {
        selected[position] = isSelected;
        adapter.notifyDataSetChanged();
    }

    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    // Collects the recorded audio files from the record directory on external storage
    private ArrayList loadRecordFiles() {
        ArrayList recordFiles = new ArrayList();
        File file = new File(Environment.getExternalStorageDirectory().getPath() + RecordService.dataPath);
        AudioFileFilter filter = new AudioFileFilter(this);
        if(file.exists()) {
            File[] files = file.listFiles(filter);
            for (int i = 0; i < files.length; i++) {
                recordFiles.add(files[i]);
                // Sorting after each add keeps the list in File natural order, which compares path
                // names, so rows appear in name order.
                Collections.sort(recordFiles);
            }
        }
        return recordFiles;
    }

    public void openRecorder() {
        Intent intent = new Intent(getActivity(), DogSoundRecordActivity.class);
        // The request code 291 must match the one checked in onActivityResult.
        startActivityForResult(intent, 291);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 288 triggers a reload, and the adapter is rebuilt around the new
        // list.
        if(requestCode == 291 && resultCode == 288) {
            recordFiles = loadRecordFiles();
            adapter = new RecordAdapter(this, recordFiles, listView);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dog_records, container, false);
        recordButton = (Button)rootView.findViewById(R.id.record_button);
        listView = (SwipeListView)rootView.findViewById(R.id.record_list_view);
        emptyView = (LinearLayout)rootView.findViewById(R.id.empty_view);
        this.inflater  = inflater;
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        listView.closeOpenedItems();
    }

    @Override
    public void onResume() {
        recordButton.setOnClickListener(new OpenRecorderListener(this));
        listView.setEmptyView(emptyView);
        replayPending = true;
        recordFiles = loadRecordFiles();
        playerCallback = new RowPlaybackCallback(this);
        adapter = new RecordAdapter(this, recordFiles, listView);
        listView.setAdapter(adapter);
        int screenWidth = getScreenWidth();
        listView.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
        listView.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
        // Integer math runs before the cast: a 1080 px wide screen gives 1080 * 3 / 4 = 810.
        listView.setOffsetLeft((float)(screenWidth * 3 / 4));
        listView.setAnimationTime(0L);
        listView.setSwipeOpenOnLongPress(false);
        listView.setSwipeListViewListener(new RecordListCallback(this));
        // Sized after loading so each file has one flag; getView reads it by row position.
        selected = new boolean[recordFiles.size()];
        super.onResume();
    }

}
