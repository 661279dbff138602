/*
 * Full-screen camera screen. A back camera is opened when the preview surface is created, then
 * configured and started when the surface changes, and released when the surface is destroyed or
 * Back is pressed. Tapping capture runs autofocus; a successful focus sets JPEG output and the
 * chosen preview size, marks the activity busy and takes a picture that PhotoCallback handles.
 * Touch actions passed to handleAction show a focus frame on press and post HideCountdownTask
 * after release. A vertical MySeekBar is given the camera's maximum zoom as its range.
 */
package com.dradalio.jzchongwubao.DogCamera;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import app.util.DeviceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class JZDogCameraActivity extends Activity implements
		Camera.AutoFocusCallback, SurfaceHolder.Callback, View.OnClickListener {
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	Camera camera;

	/**
	 * Chosen once and then reused by both surfaceChanged and onAutoFocus. x and y are the camera's
	 * width and height in its own landscape terms, not the screen's.
	 */
	private Point previewResolution;

	MySeekBar zoomSeekBar;

	private LinearLayout panelLayout;

	GestureDetector gestureDetector;

	int swipeThreshold;

	RelativeLayout focusLayout;

	String photoPath = "/sdcard/wjh.jpg";

	/**
	 * Set just before takePicture and cleared by releaseCamera; while true, onClick ignores the
	 * capture button.
	 */
	boolean busy = false;

	Camera.PictureCallback pictureCallback = new PhotoCallback(this);

	Button captureButton;

	int lastState;

	/**
	 * Boxed, and applyFlash unboxes it, so it must never be set to null.
	 */
	Boolean flashOn = false;

	/**
	 * scheduleHide and cancelHide both reset it to 3, so each press or release restarts the count
	 * that idleRunnable works with.
	 */
	int idleCountdown = 3;
	Handler handler = new Handler();
	/**
	 * Kept as one instance so that removeCallbacks in cancelHide can find the hide that
	 * scheduleHide posted.
	 */
	Runnable idleRunnable = new HideCountdownTask(this);

	/**
	 * Returns the action's name. A press also stops any pending hide and shows the focus frame, a
	 * release schedules the hide, a move changes nothing, and any other action returns an empty
	 * string.
	 */
	final String handleAction(int action) {
		String name;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			name = "ACTION_DOWN";
			cancelHide();
			focusLayout.setVisibility(View.VISIBLE);
			break;
		case MotionEvent.ACTION_UP:
			name = "ACTION_UP";
			scheduleHide();
			break;
		case MotionEvent.ACTION_MOVE:
			name = "ACTION_MOVE";
			break;
		default:
			name = "";
			break;
		}
		return name;
	}
	
	/**
	 * Registering this activity as the surface callback is what later opens the camera in
	 * surfaceCreated; onCreate calls this only when a back camera exists.
	 */
	private void bindViews() {
		surfaceView = (SurfaceView) findViewById(R.id.camera_preview);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		// Older Android versions need this buffer type for camera preview; later versions set it
		// themselves.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	/**
	 * Does nothing when no camera is held. Nulling the field makes later calls, such as the one
	 * from surfaceDestroyed, skip the release. A photo still pending is dropped with the camera.
	 */
	final void releaseCamera() {
		if (camera == null) {
			return;
		}
		camera.stopPreview();
		camera.release();
		camera = null;
		busy = false;
	}

	/**
	 * Switches the current camera to torch or off from flashOn; with no camera open it changes
	 * nothing.
	 */
	final void applyFlash() {
		if(flashOn){
			if (camera != null) {
				Camera.Parameters params = camera.getParameters();
				params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(params);
			}
		}else{
			if (camera != null) {
				Camera.Parameters params = camera.getParameters();
				params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(params);
			}
		}
	}

	/**
	 * Needs an open camera. Sorts the supported sizes with SizeComparator, then drops those under
	 * 153600 pixels or whose portrait ratio differs from the screen's by more than 0.15. It
	 * returns the first size that matches the screen exactly once turned upright; failing that,
	 * the first survivor in sorted order; and with no survivors or no list, the camera's current
	 * preview size.
	 */
	private Point choosePreviewSize() {
		Point screen = new Point(getWindowManager().getDefaultDisplay()
				.getWidth(), getWindowManager().getDefaultDisplay().getHeight());
		Size defaultResolution = camera.getParameters().getPreviewSize();
		Log.d("寻找分辨率", "camera default resolution " + defaultResolution.width
				+ "x" + defaultResolution.height);
		List<Size> preview = camera.getParameters().getSupportedPreviewSizes();
		if (preview == null) {
			Log.w("寻找分辨率",
					"Device returned no supported preview sizes; using default");
			Point result = new Point(defaultResolution.width,
					defaultResolution.height);

			return result;
		}
		List<Size> candidates = new ArrayList<Size>(preview);
		// The sort order decides which survivor the fallback below picks.
		Collections.sort(candidates, new SizeComparator(this));

		StringBuilder candidatesString = new StringBuilder();
		for (Size size : candidates) {
			candidatesString.append(size.width).append('x').append(size.height)
					.append(' ');
		}
		Log.v("寻找分辨率", "Supported preview resolutions: " + candidatesString);

		// For example, a 1080x1920 portrait screen gives 0.5625.
		double screenAspectRatio = (double) screen.x / (double) screen.y;

		// 匹配
		Iterator<Size> it = candidates.iterator();
		while (it.hasNext()) {
			Size size = it.next();
			int realWidth = size.width;
			int realHeight = size.height;
			// 480x320 is exactly 153600 and stays; 352x288 is 101376 and is removed.
			if (realWidth * realHeight < 153600) {
				it.remove();
				continue;
			}

			// Each size is turned upright before comparing. 1920x1080 becomes 1080x1920 with ratio
			// 0.5625 and stays. 1280x960 becomes 0.75, which is off by 0.1875, so it is removed.
			boolean isCandidatePortrait = realWidth < realHeight;
			int maybeFlippedWidth = isCandidatePortrait ? realWidth
					: realHeight;
			int maybeFlippedHeight = isCandidatePortrait ? realHeight
					: realWidth;

			double aspectRatio = (double) maybeFlippedWidth
					/ (double) maybeFlippedHeight;
			if (Math.abs(aspectRatio - screenAspectRatio) > 0.15) {
				it.remove();
				continue;
			}

			if (maybeFlippedWidth == screen.x
					&& maybeFlippedHeight == screen.y) {
				// The unflipped width and height are returned, because the camera takes its own
				// landscape values.
				Point exactPoint = new Point(realWidth, realHeight);
				Log.d("寻找分辨率",
						"found preview resolution exactly matching screen resolutions: "
								+ exactPoint);
				return exactPoint;
			}
		}

		// 如果没找到,choose the largest size
		if (!candidates.isEmpty()) {
			Size largestPreview = candidates.get(0);
			Point largestSize = new Point(largestPreview.width,
					largestPreview.height);
			Log.d("寻找分辨率", "using largest suitable preview resolution: "
					+ largestSize);
			return largestSize;
		}

		// If there is nothing at all suitable, return current preview size
		Point defaultSize = new Point(defaultResolution.width,
				defaultResolution.height);
		Log.d("寻找分辨率", "No suitable preview resolutions, using default: "
				+ defaultSize);
		return defaultSize;
	}

	/**
	 * Restarts the count and posts idleRunnable to run 500 ms later.
	 */
	final void scheduleHide() {
		idleCountdown = 3;
		handler.postDelayed(idleRunnable, 500);
	}

	/**
	 * Removes any pending hide, so the focus frame stays up while a finger is down.
	 */
	private void cancelHide() {
		idleCountdown = 3;
		handler.removeCallbacks(idleRunnable);
	}
 
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (success) {
			// The camera parameter shadows the field, so this.camera is named explicitly. A failed
			// focus takes no picture and leaves busy false, so the next tap tries again.
			Camera.Parameters params = this.camera.getParameters();
			params.setPictureFormat(PixelFormat.JPEG);
			// Whichever of surfaceChanged or onAutoFocus runs first computes and caches the size.
			if (previewResolution == null) {
				previewResolution = choosePreviewSize();
			}
			Log.d("寻找分辨率", "当前宽高" + previewResolution.x + "====" + previewResolution.y);
			params.setPreviewSize(previewResolution.x, previewResolution.y);
			this.camera.setParameters(params);
			busy = true;
			this.camera.takePicture(null, null, pictureCallback);
		}
	}

	@Override
	public void onClick(View v) {
		// The capture button focuses first; onAutoFocus takes the picture, busy until PhotoCallback.
		if (camera != null && !busy) {
			camera.autoFocus(this);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Logs an analytics event each time the screen is created.
		MobclickAgent.onEvent(this, AnalyticsEvents.earEvent);

		setContentView(R.layout.ear_camera);

		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int count = Camera.getNumberOfCameras();
		// Camera.open() in surfaceCreated opens only a back-facing camera, so front ones are not
		// counted.
		for (int i = count - 1; i >= 0; i--) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing != Camera.CameraInfo.CAMERA_FACING_BACK) count--;
		}
		// With no back camera the surface callback is never registered, so camera stays null and
		// the preview paths skip their work.
		if (count == 0) {
			new AlertDialog.Builder(this).setTitle("提示")
					.setPositiveButton("确定", new ExitDialogListener(this))
					.setMessage("无法获取相机").create().show();
		} else {
			bindViews();
		}

		// The views below are set up even when no back camera was found.
		zoomSeekBar = (MySeekBar) findViewById(R.id.v_seekbar);
		zoomSeekBar.setOnSeekBarChangeListener(new ZoomSeekListener(this));
		//开始画框
		BgView bg = (BgView)findViewById(R.id.bgView);
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		// BgView gets the full screen size, so its cut circle is centred on the screen.
		bg.setSize(screenWidth, screenHeight);
		
		panelLayout = (LinearLayout) findViewById(R.id.previewPanel);
		ViewGroup.LayoutParams params = panelLayout.getLayoutParams();
		// The preview panel becomes a square as wide as the screen; a 1080 px wide screen gives
		// 1080x1080.
		params.height = getWindowManager().getDefaultDisplay().getWidth();
		params.width = getWindowManager().getDefaultDisplay().getWidth();
		panelLayout.setLayoutParams(params);
		
		focusLayout = (RelativeLayout) findViewById(R.id.focusImage);
		RelativeLayout.LayoutParams paramfocus = (RelativeLayout.LayoutParams) focusLayout
				.getLayoutParams();
		// Three quarters of the screen width, for example 810 px on a 1080 px screen.
		paramfocus.height = getWindowManager().getDefaultDisplay().getWidth() * 3 /4;
		zoomSeekBar.setEnabled(true);
		zoomSeekBar.setFocusable(true);
		focusLayout.setVisibility(View.INVISIBLE);

		swipeThreshold = DeviceUtils.dpToPx(this, 180);
		Log.d("寻找分辨率", "\u603b\u957f\ufffd??" + swipeThreshold);
		gestureDetector = new GestureDetector(this, new PreviewGestureListener(
				this));

		panelLayout.setLongClickable(true);
		gestureDetector.setIsLongpressEnabled(true);
		panelLayout.setOnTouchListener(new PreviewTouchListener(this));
		RelativeLayout toggleButton = (RelativeLayout) findViewById(R.id.flashLayout);
		captureButton = (Button) findViewById(R.id.capture);
		captureButton.setOnClickListener(this);

		toggleButton.setOnClickListener(new FlashToggleListener(this));

		((RelativeLayout) findViewById(R.id.backLayout))
				.setOnClickListener(new BackClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The key still goes to super afterwards, so the default Back handling follows the
			// release.
			releaseCamera();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// Does nothing without an open camera. The width and height passed in are not used; the
		// cached preview size applies instead.
		if (camera != null) {
			Camera.Parameters params = camera.getParameters();
			params.setPictureFormat(PixelFormat.JPEG);
			if (previewResolution == null) {
				previewResolution = choosePreviewSize();
			}
			Log.d("寻找分辨率", "当前宽高" + previewResolution.x + "====" + previewResolution.y);
			params.setPreviewSize(previewResolution.x, previewResolution.y);
			camera.setParameters(params);

			// The camera must be set up before the preview starts, because setPreviewSize is
			// applied just above.
			camera.startPreview();

			int maxZoom = camera.getParameters().getMaxZoom();
			Log.d("\ufffd??\u5927\ufffd??", "" + maxZoom);
			// For example, a maxZoom of 30 gives a slider range of 0 to 30.
			zoomSeekBar.setMax(maxZoom);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		// Opens only when no camera is held. Camera.open() with no argument opens the first
		// back-facing camera. If attaching the display fails, the stack trace is printed and the
		// camera stays open.
		if (camera == null) {
			camera = Camera.open();
			try {
				camera.setPreviewDisplay(holder);
				// Turns only the on-screen preview for the portrait layout; it does not rotate the
				// picture data.
				camera.setDisplayOrientation(90);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		releaseCamera();
	}
}
