/*
 * Tests the tease-dog screen. It has a three-page pager with tabs and a sliding indicator, and two
 * pages of sound grids, each SoundListFragment playing through its own MediaPlayer. The third page
 * lists recordings, plays them through an AudioPlayer, deletes them on swipe and opens
 * DogSoundRecordActivity to record new ones. Every sound is reported as one second long, so idling
 * the main looper past 1000 ms ends any playback. Recordings live in a folder under external
 * storage. The recorder gets its bytes by writing into RecordService's current segment file.
 */
package com.dradalio.jzchongwubao.tease_dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.listutil.SwipeListView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TeaseDogTest {

	@Before
	public void everySoundLastsOneSecond() {
		// Makes Robolectric's player treat any data source as 1000 ms long with no preparation
		// delay, so a sound completes after exactly one second of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * The resource id a drawable was loaded from, used to tell which icon a button shows.
	 */
	static int resOf(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}

	static Fragment page(TeaseDog dog, int index) {
		// Finds a page's fragment by the tag FragmentPagerAdapter gives it,
		// android:switcher:<pager id>:<index>; the recordings page is index 2.
		return dog.getSupportFragmentManager().findFragmentByTag("android:switcher:" + dog.pager.getId() + ":" + index);
	}

	/**
	 * A horizontal drag: down at fromX, five moves 20 ms apart that reach toX, then up at 120 ms,
	 * all at height y. From 300 to 20 each step is 56 px.
	 */
	static void drag(View view, float fromX, float toX, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
		for (int i = 1; i <= 5; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, y, 0));
	}

	/** A finger's tap on a grid cell: down and up on its centre, through the grid's touch handling. */
	static void tap(View cell) {
		// Events go to the grid, at the cell's centre in grid coordinates, so the grid's own touch
		// handling finds the cell.
		View grid = (View) cell.getParent();
		float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Idling 300 ms lets the click the grid posts on release run, and the sound start.
		idle(300);
	}

	/**
	 * Checks every laid-out cell, not every adapter item, for the idle icon.
	 */
	private static void assertNoCellPlays(GridView grid) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			assertEquals(R.drawable.tease_sound_idle, resOf(((ImageButton) grid.getChildAt(i).findViewById(R.id.play_button)).getDrawable()));
		}
	}

	private static float indicatorX(TeaseDog dog) {
		Transformation t = new Transformation();
		// Asks the indicator's animation for its transform long after its end, which gives the x
		// offset the slide came to rest at.
		dog.findViewById(R.id.indicator).getAnimation().getTransformation(SystemClock.uptimeMillis() + 10000, t);
		float[] values = new float[9];
		t.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}

	@Test
	public void tabsAndSwipesTurnThePagesAndSlideTheIndicator() {
		TeaseDog dog = Robolectric.setupActivity(TeaseDog.class);
		// The indicator is a third of the pager wide, so page n sits at n times that width.
		int third = dog.findViewById(R.id.indicator).getWidth();
		assertEquals(dog.pager.getWidth() / 3, third);
		dog.findViewById(R.id.tab_others).performClick();
		idle(1000);
		assertEquals(2, dog.pager.getCurrentItem());
		assertEquals(2 * third, indicatorX(dog), 1);
		dog.findViewById(R.id.tab_action).performClick();
		idle(1000);
		assertEquals(1, dog.pager.getCurrentItem());
		assertEquals(third, indicatorX(dog), 1);
		// Dragging 280 px left from the middle page moves on to page 2 and updates currentPage.
		drag(dog.pager, 300, 20, 200);
		idle(1000);
		assertEquals(2, dog.pager.getCurrentItem());
		assertEquals(2, dog.currentPage);
		assertEquals(2 * third, indicatorX(dog), 1);
	}

	@Test
	public void soundCellsPlayPauseAndFollowTheirSound() {
		TeaseDog dog = Robolectric.setupActivity(TeaseDog.class);
		SoundListFragment moods = (SoundListFragment) page(dog, 0);
		GridView grid = (GridView) moods.getView().findViewById(R.id.grid_view);
		// The mood page holds 18 sounds.
		assertEquals(18, grid.getCount());
		TextView label = (TextView) grid.getChildAt(1).findViewById(R.id.label_sound);
		assertEquals("十分不安", label.getText().toString());
		ImageButton button = (ImageButton) grid.getChildAt(1).findViewById(R.id.play_button);
		// The first tap starts the cell's sound, mood2 for position 1, and switches its icon to
		// playing.
		tap(grid.getChildAt(1));
		assertTrue(moods.mediaPlayer.isPlaying());
		assertEquals(R.raw.mood2, shadowOf(moods.mediaPlayer).getSourceResId());
		assertEquals(R.drawable.tease_sound_playing, resOf(button.getDrawable()));
		// A tap on the playing cell pauses it, and a third tap resumes it.
		tap(grid.getChildAt(1));
		assertFalse(moods.mediaPlayer.isPlaying());
		assertEquals(R.drawable.tease_sound_idle, resOf(button.getDrawable()));
		tap(grid.getChildAt(1));
		assertTrue(moods.mediaPlayer.isPlaying());
		// Scrolled out of sight, the playing cell lends its icon to no recycled cell, and its end is quiet.
		grid.setSelection(17);
		// After scrolling to the end, item 1 is off screen, but its player runs on.
		idle(100);
		assertTrue(grid.getFirstVisiblePosition() > 1 && moods.mediaPlayer.isPlaying());
		assertNoCellPlays(grid);
		// The sound ends after 1 s; its completion must not touch the recycled cells now showing
		// other items.
		idle(1100);
		assertNoCellPlays(grid);
		grid.setSelection(0);
		idle(100);
		// Back on screen, item 1's cell shows the idle icon, because its sound has ended.
		button = (ImageButton) grid.getChildAt(1).findViewById(R.id.play_button);
		assertEquals(R.drawable.tease_sound_idle, resOf(button.getDrawable()));
		// Starts the sound again, so the tab switch below has something to pause.
		tap(grid.getChildAt(1));
		// Another tab pauses the sound of the page it leaves.
		dog.findViewById(R.id.tab_action).performClick();
		idle(500);
		assertFalse(moods.mediaPlayer.isPlaying());
		assertEquals(R.drawable.tease_sound_idle, resOf(button.getDrawable()));

		SoundListFragment actions = (SoundListFragment) page(dog, 1);
		GridView actionGrid = (GridView) actions.getView().findViewById(R.id.grid_view);
		// The action page holds 10 sounds; item 9 plays sound10, and its icon returns to idle when
		// that one-second sound completes.
		assertEquals(10, actionGrid.getCount());
		ImageButton dogs = (ImageButton) actionGrid.getChildAt(9).findViewById(R.id.play_button);
		tap(actionGrid.getChildAt(9));
		assertEquals(R.raw.sound10, shadowOf(actions.mediaPlayer).getSourceResId());
		assertEquals(R.drawable.tease_sound_playing, resOf(dogs.getDrawable()));
		idle(1100);
		assertEquals(R.drawable.tease_sound_idle, resOf(dogs.getDrawable()));
	}

	@Test
	public void anotherSoundLetsThePausedPlayerGo() {
		TeaseDog dog = Robolectric.setupActivity(TeaseDog.class);
		SoundListFragment moods = (SoundListFragment) page(dog, 0);
		GridView grid = (GridView) moods.getView().findViewById(R.id.grid_view);
		tap(grid.getChildAt(1));
		tap(grid.getChildAt(1));
		MediaPlayer paused = moods.mediaPlayer;
		tap(grid.getChildAt(2));
		// Starting another cell's sound ends the paused player (state END) and plays on a
		// different player held in mediaPlayer.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
		assertTrue(moods.mediaPlayer.isPlaying());
	}

	@Test
	public void aTurnedScreenPlaysAndPausesItsSounds() {
		ActivityController<TeaseDog> controller = Robolectric.buildActivity(TeaseDog.class).setup();
		// recreate rebuilds the activity as a configuration change would, and the rebuilt page
		// must still play and pause its sounds.
		controller.recreate();
		TeaseDog dog = controller.get();
		SoundListFragment moods = (SoundListFragment) page(dog, 0);
		GridView grid = (GridView) moods.getView().findViewById(R.id.grid_view);
		assertEquals(18, grid.getCount());
		tap(grid.getChildAt(1));
		assertTrue(moods.mediaPlayer.isPlaying());
		dog.findViewById(R.id.tab_action).performClick();
		idle(500);
		assertFalse(moods.mediaPlayer.isPlaying());
	}

	@Test
	public void aScrolledGridLightsTheTappedCell() {
		TeaseDog dog = Robolectric.setupActivity(TeaseDog.class);
		SoundListFragment moods = (SoundListFragment) page(dog, 0);
		GridView grid = (GridView) moods.getView().findViewById(R.id.grid_view);
		// Scrolling to the last item leaves some cells above the first visible one, so child index
		// and item position differ.
		grid.setSelection(17);
		idle(100);
		int first = grid.getFirstVisiblePosition();
		assertTrue(first > 0);
		// With first visible 6, for example, item 17 is child 11.
		View cell = grid.getChildAt(17 - first);
		tap(cell);
		ImageButton button = (ImageButton) cell.findViewById(R.id.play_button);
		// The playing icon goes on the tapped cell's view, which shows item 17, not on the child
		// at index 17.
		assertEquals(R.drawable.tease_sound_playing, resOf(button.getDrawable()));
	}

	private static File folder() {
		// The recordings folder under external storage, created when it is missing.
		File folder = new File(Environment.getExternalStorageDirectory() + RecordService.dataPath);
		folder.mkdirs();
		return folder;
	}

	private ActivityController<TeaseDog> tease;

	/** The recordings page of a new tease screen. */
	private RecordListFragment recordings() {
		// Keeps the controller so the recorder tests can pause, stop, restart and resume this
		// screen.
		tease = Robolectric.buildActivity(TeaseDog.class).setup();
		TeaseDog dog = tease.get();
		dog.findViewById(R.id.tab_others).performClick();
		// The idle lets the page switch finish before the recordings fragment is fetched.
		idle(1000);
		return (RecordListFragment) page(dog, 2);
	}

	private static int iconOf(SwipeListView list, int row) {
		// The row's play_icon resource: play_btn_selected when idle, stop_btn_selected while its
		// recording plays.
		return resOf(((ImageView) list.getChildAt(row).findViewById(R.id.play_icon)).getDrawable());
	}

	@Test
	public void recordingsListShowsNameDateAndPlayIcon() throws Exception {
		File first = new File(folder(), "音频文件0.amr");
		first.createNewFile();
		// Sets a known modification time, so the yyyy-MM-dd date on the row can be checked.
		first.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-05 12:00").getTime());
		new File(folder(), "音频文件1.amr").createNewFile();
		// notes.txt is not listed, so three files give two rows.
		new File(folder(), "notes.txt").createNewFile();
		RecordListFragment records = recordings();
		SwipeListView list = (SwipeListView) records.getView().findViewById(R.id.record_list_view);
		assertEquals(2, list.getCount());
		assertEquals(View.GONE, records.getView().findViewById(R.id.empty_view).getVisibility());
		View row = list.getChildAt(0);
		assertEquals("音频文件0.amr", ((TextView) row.findViewById(R.id.record_name_view)).getText().toString());
		assertEquals("2024-03-05", ((TextView) row.findViewById(R.id.date_time_view)).getText().toString());
		// A row shows the play icon when nothing plays.
		assertEquals(R.drawable.play_btn_selected, iconOf(list, 0));
	}

	@Test
	public void recordingsPlayPauseAndSwitch() throws Exception {
		new File(folder(), "音频文件0.amr").createNewFile();
		new File(folder(), "音频文件1.amr").createNewFile();
		RecordListFragment records = recordings();
		SwipeListView list = (SwipeListView) records.getView().findViewById(R.id.record_list_view);
		// A tap on the row, as the finger makes it.
		drag(list, 100, 100, 30);
		idle(300);
		assertTrue(records.player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.stop_btn_selected, iconOf(list, 0));
		// Clicking the playing row pauses it and brings back the play icon.
		list.performItemClick(list.getChildAt(0), 0, 0);
		idle(10);
		assertFalse(records.player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.play_btn_selected, iconOf(list, 0));
		AudioPlayer first = records.player;
		// Clicking another row releases the first player, whose mediaPlayer becomes null, and
		// starts row 1.
		list.performItemClick(list.getChildAt(1), 1, 1);
		idle(10);
		assertEquals(null, first.mediaPlayer);
		assertEquals(R.drawable.play_btn_selected, iconOf(list, 0));
		assertEquals(R.drawable.stop_btn_selected, iconOf(list, 1));
		// Once its one-second sound ends, row 1 shows the play icon again.
		idle(1100);
		assertEquals(R.drawable.play_btn_selected, iconOf(list, 1));
	}

	@Test
	public void swipingARowLeftAndTappingDeleteRemovesThatRecording() throws Exception {
		File[] files = new File[3];
		for (int i = 0; i < 3; i++) {
			files[i] = new File(folder(), "音频文件" + i + ".amr");
			files[i].createNewFile();
		}
		RecordListFragment records = recordings();
		SwipeListView list = (SwipeListView) records.getView().findViewById(R.id.record_list_view);
		// Starts item 2 before the delete, to check that its stop icon follows it when the rows
		// shift.
		list.performItemClick(list.getChildAt(2), 2, 2);
		// Dragging 150 px left on row 0 opens its swipe: the front view slides left by a quarter
		// of the list width and shows the delete button.
		drag(list, 250, 100, 30);
		idle(300);
		View front = list.getChildAt(0).findViewById(R.id.front);
		assertEquals(-list.getWidth() / 4, front.getTranslationX(), 1);
		list.getChildAt(0).findViewById(R.id.front_sub_button).performClick();
		idle(300);
		// Only the swiped row's file is deleted.
		assertFalse(files[0].exists());
		assertTrue(files[1].exists() && files[2].exists());
		assertEquals(2, list.getCount());
		// The playing recording keeps its stop icon on its new row, and its end clears that row.
		assertEquals(R.drawable.play_btn_selected, iconOf(list, 0));
		assertEquals(R.drawable.stop_btn_selected, iconOf(list, 1));
		idle(1100);
		assertEquals(R.drawable.play_btn_selected, iconOf(list, 1));
		// Deleting the row that plays stops its player.
		list.performItemClick(list.getChildAt(0), 0, 0);
		// Keeps this player to check that the delete below releases it.
		AudioPlayer playing = records.player;
		drag(list, 250, 100, 30);
		idle(300);
		list.getChildAt(0).findViewById(R.id.front_sub_button).performClick();
		idle(300);
		assertEquals(null, playing.mediaPlayer);
		assertFalse(files[1].exists());
		// That file is gone too, leaving one row.
		assertEquals(1, list.getCount());
	}

	@Before
	public void newRecordService() throws Exception {
		// The service is a process-wide single instance; each test is a new process.
		Field instance = RecordService.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Setting the static instance to null makes the next recorder build its own RecordService
		// instead of one left from an earlier test.
		instance.set(null, null);
	}

	/** Stands in for the microphone: the segment being recorded gets these bytes. */
	private static void speak(DogSoundRecordActivity recorder, String text) throws Exception {
		// recordingFile is private; reflection reads the segment file that the recorder's service
		// is writing now.
		Field segment = RecordService.class.getDeclaredField("recordingFile");
		segment.setAccessible(true);
		FileOutputStream out = new FileOutputStream((File) segment.get(recorder.recordService));
		// Each segment starts with the AMR header line #!AMR; the later checks show that merging
		// keeps a single header.
		out.write(("#!AMR\n" + text).getBytes("US-ASCII"));
		out.close();
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "US-ASCII");
	}

	private ActivityController<DogSoundRecordActivity> openRecorder(RecordListFragment records) {
		records.getView().findViewById(R.id.record_button).performClick();
		// The recorder is started for a result, which the test later hands back with code 288.
		Intent intent = shadowOf(records.getActivity()).getNextStartedActivityForResult().intent;
		assertEquals(DogSoundRecordActivity.class.getName(), intent.getComponent().getClassName());
		// The timer redraws every 10 ms; frames that follow the clock let the looper idle through it.
		ShadowChoreographer.setFrameDelay(Duration.ZERO);
		// Pauses and stops the tease screen as it would be behind the recorder, so it can be
		// restarted at the end.
		tease.pause().stop();
		return Robolectric.buildActivity(DogSoundRecordActivity.class, intent).setup();
	}

	@Test
	public void recorderCountsDownRecordsPausesResumesReplaysAndSaves() throws Exception {
		RecordListFragment records = recordings();
		assertEquals(View.VISIBLE, records.getView().findViewById(R.id.empty_view).getVisibility());
		DogSoundRecordActivity recorder = openRecorder(records).get();
		Button record = (Button) recorder.findViewById(R.id.record);
		Button replay = (Button) recorder.findViewById(R.id.recordlist);
		record.performClick();
		idle(10);
		// The record button counts down 3, 2, 1 a second apart before recording starts.
		assertEquals("3", record.getText().toString());
		assertEquals(R.drawable.record_countdown, resOf(record.getBackground()));
		idle(1000);
		assertEquals("2", record.getText().toString());
		idle(1000);
		assertEquals("1", record.getText().toString());
		idle(1500);
		// After 3.5 s the countdown is over: the button is blank, shows the recording background,
		// and replay is disabled while recording.
		assertEquals("", record.getText().toString());
		assertEquals(R.drawable.record_recording, resOf(record.getBackground()));
		assertFalse(replay.isEnabled());
		// formatTime takes milliseconds and prints minutes, seconds and hundredths: 125430 ms is 2
		// min, 5 s and 43 hundredths, with the last digit dropped.
		assertEquals("02:05:43", recorder.formatTime(125430));
		speak(recorder, "AAAA");
		idle(1500);
		// Pausing closes the segment and merges it into the first recording file, which then holds
		// the header plus AAAA.
		record.performClick();
		assertEquals(R.drawable.record_paused, resOf(record.getBackground()));
		assertTrue(replay.isEnabled());
		File merged = new File(folder(), "音频文件0.amr");
		assertEquals("#!AMR\nAAAA", read(merged));
		// Resuming starts a new segment; on the next pause its bytes join the file without a
		// second header.
		record.performClick();
		speak(recorder, "BBBB");
		idle(1000);
		record.performClick();
		assertEquals("#!AMR\nAAAABBBB", read(merged));

		// Replay switches the top compound drawable between the playing and idle icons.
		replay.performClick();
		assertEquals(R.drawable.record_replay_playing, resOf(replay.getCompoundDrawables()[1]));
		replay.performClick();
		assertEquals(R.drawable.record_replay_idle, resOf(replay.getCompoundDrawables()[1]));

		recorder.findViewById(R.id.save).performClick();
		// Save ends the screen with result code 288, leaves exactly one file, and raises the
		// stored recording count to 1.
		assertEquals(288, shadowOf(recorder).getResultCode());
		assertTrue(recorder.isFinishing());
		assertEquals(1, folder().list().length);
		assertEquals("#!AMR\nAAAABBBB", read(merged));
		assertEquals(1, recorder.getSharedPreferences("dog_record", 0).getInt("dog_record_count", 0));
		// Hands the result to the tease screen as the system would, then restarts it so the
		// recordings page reloads and lists the new file.
		shadowOf(records.getActivity()).receiveResult(new Intent(records.getActivity(), DogSoundRecordActivity.class), 288, null);
		tease.restart().resume();
		idle(10);
		SwipeListView list = (SwipeListView) records.getView().findViewById(R.id.record_list_view);
		assertEquals(1, list.getCount());
		assertEquals(View.GONE, records.getView().findViewById(R.id.empty_view).getVisibility());
	}

	@Test
	public void discardingARecordingDeletesItAndResetsTheScreen() throws Exception {
		DogSoundRecordActivity recorder = openRecorder(recordings()).get();
		Button record = (Button) recorder.findViewById(R.id.record);
		record.performClick();
		idle(5000);
		speak(recorder, "AAAA");
		record.performClick();
		assertTrue(new File(folder(), "音频文件0.amr").exists());
		// Delete removes the file, resets the timer, the save button and the record button, and
		// leaves the count at 0.
		recorder.findViewById(R.id.delete).performClick();
		assertEquals(0, folder().list().length);
		assertEquals("00:00:00", ((TextView) recorder.findViewById(R.id.timer)).getText().toString());
		assertFalse(recorder.findViewById(R.id.save).isEnabled());
		assertEquals(R.drawable.record_idle, resOf(record.getBackground()));
		assertEquals(0, recorder.getSharedPreferences("dog_record", 0).getInt("dog_record_count", 0));
	}

	@Test
	public void leavingWhileRecordingLeavesNoFile() throws Exception {
		ActivityController<DogSoundRecordActivity> controller = openRecorder(recordings());
		controller.get().findViewById(R.id.record).performClick();
		idle(5000);
		speak(controller.get(), "AAAA");
		// Leaving in the middle of a recording leaves no partial file behind.
		controller.pause().stop().destroy();
		assertEquals(0, folder().list().length);
	}

	@Test
	public void leavingDuringTheCountdownRecordsNothing() {
		ActivityController<DogSoundRecordActivity> controller = openRecorder(recordings());
		controller.get().findViewById(R.id.record).performClick();
		idle(1000);
		// Destroying the screen during the countdown cancels it, so no timerTask is left.
		controller.pause().stop().destroy();
		// Idling 5 s past the countdown shows that no recording was scheduled and the timer never
		// started.
		idle(5000);
		assertEquals(null, controller.get().timerTask);
		assertEquals("00:00:00", ((TextView) controller.get().findViewById(R.id.timer)).getText().toString());
	}
}
