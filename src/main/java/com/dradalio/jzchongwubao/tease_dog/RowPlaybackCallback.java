package com.dradalio.jzchongwubao.tease_dog;

/**
 * Remembers which row a player belongs to, so player updates change that row's flag and the
 * fragment's shared replayPending flag.
 */
class RowPlaybackCallback implements PlaybackCallback {

    private int position;
    final RecordListFragment fragment;

    RowPlaybackCallback(RecordListFragment fragment) {
        this.fragment = fragment;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onPlayingChanged(boolean isSelected) {
        fragment.setSelected(isSelected, position);
    }

    @Override
    public void onReplayPendingChanged(boolean replayPending) {
        fragment.replayPending = replayPending;
    }

    @Override
    public void onProgress(int percent) {
    }

}
