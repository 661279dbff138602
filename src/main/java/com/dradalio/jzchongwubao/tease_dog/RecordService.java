/*
 * Records audio in segments and joins them into one AMR file. startRecorder writes a new segment
 * named by a timestamp. Pausing stops it, lists its path and merges every listed segment so the
 * result can be replayed, and resuming starts another segment. finishRecording merges once more,
 * deletes the segments, and either keeps the merged file for a save or deletes it for a discard.
 * getInstance shares one instance and keeps the first context it is given.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordService extends Service {

	private MediaRecorder recorder;
	private AudioPlayer player;
	private File folder;
	private File recordingFile;
	/**
	 * Holds the paths of finished segments in recording order; the merge joins them in this order.
	 */
	private ArrayList segmentPaths;
	private File mergedFile;
	private boolean paused;
	private boolean stopped;
	private boolean recording;
	private final String fileExtension = ".amr";
	private static RecordService instance;
	public static final String dataPath = File.separator + "chongwubao"
			+ File.separator + "data";
	private Context context;
	private RecordService(Context context) {
		this.context = context;
		initStorage();
	}
	/**
	 * True while mergedFile names a merge that was not kept; the next merge deletes that file
	 * before writing again.
	 */
	private  boolean fileCreated = false;
	

	/**
	 * get single instance for record service
	 */
	public static RecordService getInstance(Context context) {
		if (instance == null) {
			instance = new RecordService(context);
		}
		return instance;
	}

	private void mergeSegments(List list, boolean keepFile) {
		SharedPreferences sp = context.getSharedPreferences("dog_record", Context.MODE_PRIVATE); 
		// The counter numbers the kept files. With count 0 the merge writes the file ending
		// "0.amr", and a save raises the count to 1, so the next recording gets a new name and
		// does not overwrite this one.
		int count = sp.getInt("dog_record_count", 0);
		Log.d("count = " , count + "");
		File segment;
		FileInputStream fis;
		FileOutputStream fos = null;
		Log.d("testuser","isCreatedFile = " + fileCreated );
		if(fileCreated){
			mergedFile.delete();
		}else{
			fileCreated = true;
		}
		mergedFile = new File(folder, "音频文件" + count + fileExtension);
		
		if (!mergedFile.exists()) {
			try {
				mergedFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		try {
			fos = new FileOutputStream(mergedFile);
		} catch (IOException e) {
			e.printStackTrace();
		}

		for (int i = 0; i < list.size(); i++) {
			segment = new File((String) list.get(i));
			Log.d("testuser", " list.size()" + list.size());
			try {
				fis = new FileInputStream(segment);
				byte[] buffer = new byte[fis.available()];
				int length = buffer.length;
				// An empty segment (a recorder that failed leaves one) gives an empty buffer, which
				// reads 0 bytes and never -1, so the loops stop on 0 as well.
				if (i == 0) {
					while (fis.read(buffer) > 0) {
						fos.write(buffer, 0, length);
					}
				} else {
					// later segments skip their 6-byte AMR header
					while (fis.read(buffer) > 0) {
						// A later segment under 6 bytes makes the length negative, so write throws
						// and the catch skips that segment.
						fos.write(buffer, 6, length - 6);
					}
				}
				fos.flush();
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Only a kept file advances the counter and clears fileCreated, so the next merge leaves
		// that file in place.
		if (keepFile) {
			fileCreated = false;
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("dog_record_count", ++count);
			editor.commit();
		}
		
	}

	private void deleteSegments(boolean deleteMerged) {
		File segment;
		// The segments are deleted in every case; deleteMerged decides only the joined file.
		for (int i = 0; i < segmentPaths.size(); i++) {
			segment = new File((String) segmentPaths.get(i));
			if (segment.exists())
				segment.delete();
		}

		if (deleteMerged) {
			if (mergedFile.exists())
				mergedFile.delete();
		}
	}

	private String createTimestamp() {

		SimpleDateFormat simpledateformat = new SimpleDateFormat(
				"yyyy:MM:dd:HH:mm:ss:SSS");
		return simpledateformat.format(new Date(System
				.currentTimeMillis()));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void initStorage() {
		folder = new File(Environment.getExternalStorageDirectory() + dataPath);
		if (!folder.exists()) // 判断文件夹路径是否存在
		{
			folder.mkdirs();
		}
		segmentPaths = new ArrayList();
	}

	public void startPlayback(PlaybackCallback playbackCallback) {
		// Builds a new player each time, over the latest merge, which exists once a pause has run.
		// The callback is set before play so that play's reports reach it.
		player = new AudioPlayer(context, mergedFile);
		player.setCallback(playbackCallback);
		player.play();
	}

	public void finishRecording(boolean deleteSegments) {
		// A segment still recording is stopped and listed first, so the merge takes it in and
		// deleteSegments removes its file. recorder is null while paused, because pauseOrResume
		// releases it.
		if (recorder != null) {
			recorder.stop();
			recorder.release();
			recorder = null;
			segmentPaths.add(recordingFile.getPath());
		}
		mergeSegments(segmentPaths, !deleteSegments);
		recording = false;
		paused = false;
		// Cleared so the next recording's first merge does not delete this file, whether it was
		// kept or already deleted.
		fileCreated = false;
		deleteSegments(deleteSegments);
		segmentPaths.clear();
	}

	public void startRecorder() {
		recorder = new MediaRecorder();
		recorder.reset();
		// MediaRecorder needs the source, then the format, then the encoder, then the output file,
		// before prepare and start.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		String timestamp = createTimestamp();
		recordingFile = new File(folder, timestamp + fileExtension);
		recorder.setOutputFile(recordingFile.getAbsolutePath());
		try {
			recorder.prepare();
		} catch (IllegalStateException | IOException e) {
			// An unprepared recorder cannot start: it is let go, so pause, save and leaving find
			// no recorder to stop, and the user is told.
			e.printStackTrace();
			recorder.release();
			recorder = null;
			Toast.makeText(context, "录音失败，请检查麦克风和存储", Toast.LENGTH_SHORT).show();
			return;
		}
		recorder.start();
	}

	public void pauseOrResume() {
		recording = true;
		if (paused) {
			startRecorder();
			paused = false;
		} else {
			if (recorder != null && !stopped) {
				recorder.stop();
				recorder.release();
				recorder = null;
			}
			// The stopped segment is listed and merged at once, so a replay while paused hears
			// everything recorded so far.
			segmentPaths.add(recordingFile.getPath());
			Log.d("testuser", "the list size" + segmentPaths.size());
			mergeSegments(segmentPaths, false);
			paused = true;
		}
	}

	public void togglePlayback() {
		player.toggle();
	}

}
