/*
 * A grid page of built-in sounds, played through one MediaPlayer held by the fragment. playSound
 * replaces the player for the tapped item, and togglePlayback and pausePlayback flip it. The
 * listeners and lifecycle methods keep playing, selectedPosition and the cell icon in step.
 * updatePlayIcon finds the cell through the grid, so onCreateView must run first.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

public class SoundListFragment extends Fragment  {

	private GridView gridView;
	private ArrayList items;
	MediaPlayer mediaPlayer;
	boolean playing;
	int selectedPosition;
	LayoutInflater inflater;
	private View root;

	

	/**
	 * For the fragment manager, which makes the page again this way after a rotation or a restore;
	 * onCreateView then gives it its items.
	 */
	public SoundListFragment() {
	}

	public SoundListFragment(ArrayList items) {
		this.items = items;
	}

	void playSound(int selectedPosition) {
		try {
			Log.d("testuser", "createPlayer");
			this.selectedPosition = selectedPosition;
			// The player it replaces, paused or ended, is let go first.
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = MediaPlayer.create(getActivity(),
					((DogConfig) items.get(selectedPosition)).getSoundId());
			mediaPlayer
					.setOnCompletionListener(new FragmentCompletionListener(
							this));
			mediaPlayer.setOnErrorListener(new FragmentErrorListener(this));
			if (mediaPlayer == null) {
				return;
			}
			mediaPlayer.start();
			playing = true;
		} catch (Exception e) {
			// A failed create or start ends here, and the cell stays idle.
			playing = false;
			return;
		} finally {
			// Runs on success, failure and the early return alike, so the icon always matches
			// playing.
			updatePlayIcon(playing);
		}
	}

	

	 
	final void togglePlayback() {
		if (mediaPlayer != null) {
			if (playing) {
				mediaPlayer.pause();
				playing = false;
				updatePlayIcon(playing);
			} else {
				mediaPlayer.start();
				playing = true;
				updatePlayIcon(playing);
			}
		}
	}

	public void pausePlayback() {
		if (mediaPlayer != null && playing) {
			mediaPlayer.pause();
			playing = false;
			updatePlayIcon(playing);
		}
	}

	public void updatePlayIcon(boolean playing) {
		// Child views cover only the visible cells, so the position is offset by the first visible
		// one. For example, selected 7 with first visible 4 gives child 3. An off-screen or -1
		// position gives null and no change.
		View view = gridView.getChildAt(selectedPosition - gridView.getFirstVisiblePosition());
		if (view == null) {
			return;
		}
		ImageButton playButton = (ImageButton) view
				.findViewById(R.id.play_button);

		if (playing) {
			playButton.setImageResource(R.drawable.tease_sound_playing);
		} else {
			playButton.setImageResource(R.drawable.tease_sound_idle);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		if (items == null) {
			// Made again by the fragment manager: it takes the place, and the items, of the page that
			// the new TeaseDog made for its position, which ends the tag the pager's adapter gave it.
			int page = Integer.parseInt(getTag().substring(getTag().lastIndexOf(':') + 1));
			items = ((SoundListFragment) ((TeaseDog) getActivity()).fragments.set(page, this)).items;
		}
		root =  this.inflater.inflate(R.layout.tease_sound_grid, container ,false);
		gridView = (GridView) root.findViewById(R.id.grid_view);
		SoundListAdapter adapter = new SoundListAdapter(SoundListFragment.this, items);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(adapter);
		return root;
	}

	@Override
	public void onPause() {
		if (playing) {
			mediaPlayer.pause();
			playing = false;
			updatePlayIcon(playing);
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// After a resume no cell counts as selected; -1 matches no grid position, so every icon
		// draws as idle.
		playing = false;
		selectedPosition = -1;
	}

	@Override
	public void onStop() {
		super.onStop();
		if(mediaPlayer != null){
			// The player is released but the reference stays, so onItemClick still finds a player
			// and, with playing false, plays the tapped sound anew.
			mediaPlayer.release();
			selectedPosition = -1;
		}
	}
}
