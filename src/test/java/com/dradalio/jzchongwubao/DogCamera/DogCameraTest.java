/*
 * Exercises the dog camera viewer under Robolectric's camera and surface shadows. Before each
 * test, one back camera is registered with zoom up to 30 and four preview sizes. Most tests then
 * open the activity and replay surface creation and a 320x470 size change, after which the camera
 * is open and previewing. Tests cover the no-camera dialog, preview size choice, the zoom slider,
 * the torch toggle, and focus frame timing. They also cover the focus-then-shoot path, including a
 * capture cut off by leaving, and release of the camera on each way out.
 */
package com.dradalio.jzchongwubao.DogCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dradalio.jzchongwubao.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class DogCameraTest {

	@Before
	public void oneBackCamera() {
		// A default CameraInfo has facing 0, which is CAMERA_FACING_BACK.
		ShadowCamera.clearCameraInfo();
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		// The shadow keeps one Parameters object per camera id for the whole run.
		Camera.Parameters params = Camera.open(0).getParameters();
		// Zoom support and its maximum of 30 are set through the raw parameter keys that
		// getMaxZoom and isZoomSupported read.
		params.set("max-zoom", 30);
		params.set("zoom-supported", "true");
		params.setZoom(0);
		params.setPreviewSize(640, 480);
		// Starts a fresh size list so only the four sizes below are offered.
		shadowOf(params).initSupportedPreviewSizes();
		shadowOf(params).addSupportedPreviewSize(320, 240);
		shadowOf(params).addSupportedPreviewSize(640, 480);
		shadowOf(params).addSupportedPreviewSize(1280, 960);
		shadowOf(params).addSupportedPreviewSize(1600, 400);
	}

	/** Opens the viewer and brings its surface up the way the system does. */
	private JZDogCameraActivity openWithSurface() {
		JZDogCameraActivity activity = Robolectric.setupActivity(JZDogCameraActivity.class);
		// The fake holder does not create a surface by itself. Each registered callback, the
		// activity among them, is told of creation before the size change is emitted.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.surfaceView).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		holder.emitSurfaceChanged(0, 320, 470);
		return activity;
	}

	private static void touch(View view, int action, float y) {
		// Down time is 0 and x is fixed at 5; only the vertical position matters to the slider and
		// the panel.
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5, y, 0));
	}

	@Test
	public void viewerOpensWithSquarePanelAndHiddenFrame() {
		JZDogCameraActivity activity = Robolectric.setupActivity(JZDogCameraActivity.class);
		// The preview panel is sized to the display width in both directions.
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		View panel = activity.findViewById(R.id.previewPanel);
		assertEquals(width, panel.getLayoutParams().width);
		assertEquals(width, panel.getLayoutParams().height);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.focusImage).getVisibility());
		SurfaceView surface = (SurfaceView) activity.findViewById(R.id.camera_preview);
		// The activity registers itself as the surface callback, which is how openWithSurface
		// reaches it.
		assertTrue(shadowOf(surface).getFakeSurfaceHolder().getCallbacks().contains(activity));
	}

	@Test
	public void noCameraShowsDialogWhoseButtonLeaves() {
		// With no camera registered, setup shows this dialog instead of a preview. Its positive
		// button finishes the activity once the looper runs.
		ShadowCamera.clearCameraInfo();
		JZDogCameraActivity activity = Robolectric.setupActivity(JZDogCameraActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("无法获取相机", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void frontCameraOnlyShowsTheNoCameraDialog() {
		// A front-facing camera alone is treated the same as having none.
		ShadowCamera.clearCameraInfo();
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(0, front);
		Robolectric.setupActivity(JZDogCameraActivity.class);
		assertEquals("无法获取相机", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void surfaceOpensSizesStartsAndReleasesCamera() {
		JZDogCameraActivity activity = openWithSurface();
		Camera camera = activity.camera;
		// The preview is rotated 90 degrees for the portrait screen.
		assertEquals(90, shadowOf(camera).getDisplayOrientation());
		assertTrue(shadowOf(camera).isPreviewing());
		// The largest size near the screen's shape; 1600x400 is too narrow and 320x240 too small.
		Camera.Size size = camera.getParameters().getPreviewSize();
		assertEquals(1280, size.width);
		assertEquals(960, size.height);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.surfaceView).getFakeSurfaceHolder();
		// Destroying the surface must release the camera.
		activity.surfaceDestroyed(holder);
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void sliderTopReachesMaximumZoom() {
		JZDogCameraActivity activity = openWithSurface();
		// The vertical slider's maximum mirrors max-zoom, 30. A touch at y = 0, the top, must set
		// zoom to that maximum.
		MySeekBar slider = (MySeekBar) activity.findViewById(R.id.v_seekbar);
		assertEquals(30, slider.getMax());
		touch(slider, MotionEvent.ACTION_DOWN, 0);
		touch(slider, MotionEvent.ACTION_UP, 0);
		assertEquals(30, activity.camera.getParameters().getZoom());
	}

	@Test
	public void flashButtonTogglesTorch() {
		JZDogCameraActivity activity = openWithSurface();
		View flash = activity.findViewById(R.id.flashLayout);
		// Each click flips the flash mode between torch and off.
		flash.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, activity.camera.getParameters().getFlashMode());
		flash.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, activity.camera.getParameters().getFlashMode());
	}

	@Test
	public void focusFrameShowsOnTouchAndHidesHalfSecondAfterLift() {
		JZDogCameraActivity activity = openWithSurface();
		View panel = activity.findViewById(R.id.previewPanel);
		View frame = activity.findViewById(R.id.focusImage);
		touch(panel, MotionEvent.ACTION_DOWN, 50);
		assertEquals(View.VISIBLE, frame.getVisibility());
		touch(panel, MotionEvent.ACTION_UP, 50);
		// 300 ms is shorter than the 500 ms hide delay, so the new touch must cancel the pending
		// hide. The frame is still visible 600 ms later.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// A new touch before the hide keeps the frame.
		touch(panel, MotionEvent.ACTION_DOWN, 50);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(View.VISIBLE, frame.getVisibility());
		touch(panel, MotionEvent.ACTION_UP, 50);
		// The hide lands exactly 500 ms after the last lift: visible at 499 ms, invisible at 500
		// ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertEquals(View.VISIBLE, frame.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(View.INVISIBLE, frame.getVisibility());
	}

	@Test
	public void captureFocusesThenSavesPhoto() {
		JZDogCameraActivity activity = openWithSurface();
		// Home before a held-back photo arrives releases the camera; after the return 拍照 works.
		Camera.PictureCallback photoCallback = activity.pictureCallback;
		// A no-op callback means the photo never arrives, so a capture is still in flight when the
		// surface goes away.
		activity.pictureCallback = (data, held) -> { };
		activity.findViewById(R.id.capture).performClick();
		// A successful focus goes on to take the picture, through the no-op callback.
		shadowOf(activity.camera).invokeAutoFocusCallback(true, activity.camera);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.surfaceView).getFakeSurfaceHolder();
		// Destroy, create and a size change replay leaving to home and coming back, which opens a
		// new camera.
		activity.surfaceDestroyed(holder);
		activity.surfaceCreated(holder);
		holder.emitSurfaceChanged(0, 320, 470);
		activity.pictureCallback = photoCallback;
		Camera camera = activity.camera;
		activity.findViewById(R.id.capture).performClick();
		// The new camera must get a focus request, so the cut-off capture did not leave the screen
		// blocked.
		assertTrue(shadowOf(camera).hasRequestedAutoFocus());
		// A failed focus takes no picture.
		shadowOf(camera).invokeAutoFocusCallback(false, camera);
		assertFalse(new File(activity.getFilesDir(), "wjh.jpg").exists());
		activity.findViewById(R.id.capture).performClick();
		shadowOf(camera).invokeAutoFocusCallback(true, camera);
		// The photo is written to wjh.jpg in the app's files directory, and busy is cleared
		// afterwards.
		File photo = new File(activity.photoPath);
		assertEquals(new File(activity.getFilesDir(), "wjh.jpg"), photo);
		assertTrue(photo.isFile());
		assertFalse(activity.busy);
	}

	@Test
	public void backButtonAndBackKeyReleaseCameraAndLeave() {
		JZDogCameraActivity activity = openWithSurface();
		Camera camera = activity.camera;
		// The on-screen back control releases the camera and finishes the activity.
		activity.findViewById(R.id.backLayout).performClick();
		assertTrue(shadowOf(camera).isReleased());
		assertTrue(activity.isFinishing());

		JZDogCameraActivity other = openWithSurface();
		Camera second = other.camera;
		// A full back key press, down then up, must release the camera and finish just as the
		// on-screen control does.
		other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(shadowOf(second).isReleased());
		assertTrue(other.isFinishing());
	}
}
