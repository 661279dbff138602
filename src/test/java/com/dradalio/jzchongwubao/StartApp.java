package com.dradalio.jzchongwubao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * Starts the app the way Android does: the activity of the manifest's MAIN/LAUNCHER intent, under
 * Robolectric, with the web-server stand-in up. Saves what the screen shows to
 * target/start-screen.png and prints the texts on it. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(StartApp.Runner.class)
public class StartApp {

	/**
	 * Robolectric draws real pixels in its native graphics mode, which Linux on Arm lacks; there the
	 * legacy mode runs and the picture shows little. -Drobolectric.graphicsMode=... overrides.
	 */
	public static class Runner extends RobolectricTestRunner {
		static {
			boolean linuxArm = System.getProperty("os.name").startsWith("Linux")
					&& System.getProperty("os.arch").matches("aarch64|arm.*");
			if (!linuxArm && System.getProperty("robolectric.graphicsMode") == null) {
				System.setProperty("robolectric.graphicsMode", "NATIVE");
			}
		}

		public Runner(Class<?> testClass) throws InitializationError {
			super(testClass);
		}
	}

	@Test
	public void start() throws Exception {
		int port = StandInServer.start();
		System.out.println("Web-server stand-in on 127.0.0.1:" + port + " (http.proxyHost/http.proxyPort)");

		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ActivityInfo launcher = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
		intent.setClassName(launcher.packageName, launcher.name);
		Activity activity = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), intent)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Launcher activity: " + activity.getClass().getName());

		// Every window on screen (the activity's, then dialogs over it), each where its gravity puts it.
		View screen = activity.getWindow().getDecorView();
		int width = screen.getWidth(), height = screen.getHeight();
		Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shot);
		canvas.drawColor(Color.WHITE);
		StringBuilder texts = new StringBuilder();
		List<View> windows = new ArrayList<View>(WindowManagerGlobal.getInstance().getWindowViews());
		// Windows stack by type: the activity's base window under the dialogs.
		windows.sort(Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
		for (View window : windows) {
			if (!window.isShown()) continue;
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
			if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
				canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
			}
			Rect at = new Rect();
			Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, width, height), lp.x, lp.y, at);
			canvas.save();
			canvas.translate(at.left, at.top);
			window.draw(canvas);
			canvas.restore();
			collectTexts(window, texts);
		}
		File file = new File("target/start-screen.png");
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot (" + width + "x" + height + "): " + file.getAbsolutePath());
		System.out.print("Texts on screen:\n" + texts);
	}

	private static void collectTexts(View view, StringBuilder texts) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append("  ").append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
