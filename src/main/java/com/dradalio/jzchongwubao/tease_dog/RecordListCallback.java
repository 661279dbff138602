package com.dradalio.jzchongwubao.tease_dog;

import com.dradalio.jzchongwubao.listutil.SwipeListViewListener;

import java.io.File;

/**
 * Handles row taps by starting, switching or toggling playback, and handles dismissed rows by
 * dropping them from the file list.
 */
class RecordListCallback extends SwipeListViewListener {

    final RecordListFragment fragment;

    RecordListCallback(RecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // selectedPosition starts at 0, so a first tap on row 0 takes the same-row branch. That
        // branch still starts playback because replayPending is true.
        if (fragment.selectedPosition != position) {
            // Another record was tapped: stop the previous one and play the new one
            if (!fragment.replayPending) {
                // A false value means a player was started, and only then is the old one stopped.
                fragment.lastPlayer.stop();
            }
            fragment.player = new AudioPlayer(fragment.getActivity(), (File) fragment.recordFiles.get(position));
            fragment.playerCallback.setPosition(position);
            fragment.player.setCallback(fragment.playerCallback);
            // Clears the previous row's flag so its icon goes back to play.
            fragment.setSelected(false, fragment.selectedPosition);
            fragment.player.play();
            fragment.replayPending = false;
        } else {
            // Same row tapped: start a new player if idle, otherwise pause or resume the current
            // one.
            if (fragment.replayPending) {
                fragment.player = new AudioPlayer(fragment.getActivity(), (File) fragment.recordFiles.get(position));
                fragment.playerCallback.setPosition(position);
                fragment.player.setCallback(fragment.playerCallback);
                fragment.player.play();
                fragment.replayPending = false;
            } else {
                fragment.player.toggle();
            }
        }
        // Lets the next tap tell the same row from a new one. lastPlayer is the player stopped on
        // a switch.
        fragment.selectedPosition = position;
        fragment.lastPlayer = fragment.player;
    }

    @Override
    public void onItemsRemoved(int[] positions) {
        for (int position : positions) {
            // The playing row's player stops with its row; the flags and the selected row after it
            // move up one place with their files.
            if (position == fragment.selectedPosition && !fragment.replayPending) {
                fragment.player.stop();
            }
            fragment.recordFiles.remove(position);
            System.arraycopy(fragment.selected, position + 1, fragment.selected, position, fragment.selected.length - position - 1);
            if (position < fragment.selectedPosition) {
                fragment.selectedPosition--;
            }
        }
        fragment.playerCallback.setPosition(fragment.selectedPosition);
        fragment.adapter.notifyDataSetChanged();
    }

}
