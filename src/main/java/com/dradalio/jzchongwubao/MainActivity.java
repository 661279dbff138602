/*
 * Home screen. Three parallel static arrays of titles, icons and target activity classes describe
 * the feature grid. buildGridData turns titles and icons into maps keyed itemImage and itemNmae,
 * and setupGrid binds them through MainMenuAdapter with a click listener. onCreate also starts
 * analytics, logs a device identifier JSON, and wires the settings button. It also counts
 * creations in shared preferences so the welcome dialog shows only the first two times. A back
 * press must be repeated within two seconds to exit.
 */
package com.dradalio.jzchongwubao;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.dradalio.jzchongwubao.DogAccountBook.DogAccountBookActivity;
import com.dradalio.jzchongwubao.DogAgeConversion.JZDogAgeConversionActivity;
import com.dradalio.jzchongwubao.DogBeginners.JZBeginnersActivity;
import com.dradalio.jzchongwubao.DogCamera.JZDogCameraActivity;
import com.dradalio.jzchongwubao.DogDiseaseSymptom.DogDiseaseActivity;
import com.dradalio.jzchongwubao.DogHospitalPrice.HospitalPriceActivity;
import com.dradalio.jzchongwubao.DogIntensive.DogIntensiveActivity;
import com.dradalio.jzchongwubao.DogMedication.JZDogMedicationActivity;
import com.dradalio.jzchongwubao.DogName.DogNameMainActivity;
import com.dradalio.jzchongwubao.DogReminder.DogReminderActivity;
import com.dradalio.jzchongwubao.DogTooth.DogToothMainActivity;
import com.dradalio.jzchongwubao.DogWeight.JZWeightActivity;
import com.dradalio.jzchongwubao.cku_query.CKUQuery;
import com.dradalio.jzchongwubao.pregnant_prepare.PreparePregnant;
import com.dradalio.jzchongwubao.resuce.DogResuce;
import com.dradalio.jzchongwubao.tease_dog.TeaseDog;
import com.dradalio.jzchongwubao.thought_read.ThoughtReadGrid;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MainActivity extends Activity {
	/**
	 * Time of the last back press that showed the exit hint. It starts at 0, so the first press
	 * always shows the hint.
	 */
	private long lastBackPressTime;

	private GridView grid;
	/**
	 * List of HashMaps, one per menu entry, in menuTitles order.
	 */
	private ArrayList gridData;

	/**
	 * 选单的项目目录的名称
	 */
	private static String[] menuTitles = { "逗狗神器", "读心术", "新手入门",
			"狗狗体重测量", "重症检测器", "狗耳查看器", "医院价目表", "狗狗年龄转换", "狗狗记账本",
			"狗狗智商测试", "狗狗疾病库", "狗狗急救箱", "狗狗提醒", "CKU查询", "狗牙年龄判断",
			"狗狗姓名大全", "备孕助手", "病犬喂药计算" };
	
	/**
	 * 选单使用的图片内容
	 */
	private static Object[] menuIcons = { R.drawable.teasedog_icon,
			R.drawable.thoughtread_icon, R.drawable.beginner1_icon,
			R.drawable.weight_icon, R.drawable.intensive1_icon,
			R.drawable.dogcamera_icon, R.drawable.hospitalprice1_icon,
			R.drawable.ageconversion_icon, R.drawable.dogaccountbook_icon,
			R.drawable.intelligence_icon, R.drawable.dogdisease_icon,
			R.drawable.an_gou_resuce_box_icon, R.drawable.dog_reminder,
			R.drawable.cku_query, R.drawable.dog_teeth_icon,
			R.drawable.dogname, R.drawable.bs, R.drawable.dog_medication, };

	/**
	 * 跳转页面所需目录
	 */
	static Class[] menuTargets = { TeaseDog.class, ThoughtReadGrid.class,
			JZBeginnersActivity.class, JZWeightActivity.class,
			DogIntensiveActivity.class, JZDogCameraActivity.class,
			HospitalPriceActivity.class, JZDogAgeConversionActivity.class,
			DogAccountBookActivity.class, JZIntelligenceActivity.class,
			DogDiseaseActivity.class, DogResuce.class, DogReminderActivity.class,
			CKUQuery.class, DogToothMainActivity.class, DogNameMainActivity.class,
			PreparePregnant.class, JZDogMedicationActivity.class};
	
	/**
	 * Returns a JSON string with keys mac and device_id, or null if any step throws, since the
	 * exception is only printed.
	 */
	public static String buildDeviceInfoJson(Context context) {
		String result = null;
		try {
			JSONObject jsonObject = new JSONObject();
			TelephonyManager phone = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceId = phone.getDeviceId();
			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			String mac = info.getMacAddress();
			jsonObject.put("mac", mac);
			// 优先使用设备号，其次是MAC地址，最后是ANDROID_ID
			if (!TextUtils.isEmpty(deviceId)) {
				// Reusing mac here leaves the mac key written above holding the real MAC, while
				// device_id gets the device id when one is present.
				mac = deviceId;
			}
			jsonObject
					.put("device_id",
							(TextUtils.isEmpty(mac) ? Settings.Secure
									.getString(context.getContentResolver(),
											android.provider.Settings.Secure.ANDROID_ID)
									: mac));
			result = jsonObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private void showWelcomeDialog() {
		WelcomeDialog dialog = new WelcomeDialog(this);
		dialog.getWindow().setGravity(Gravity.CENTER);
		// Touching outside the dialog also closes it, alongside the button's own dismiss listener.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	private void recordLaunch() {
		SharedPreferences preferences = this.getSharedPreferences(
				"startcount.xml", Context.MODE_PRIVATE);
		// Count of earlier onCreate calls; it is 0 when the preference has never been written.
		int counter = preferences.getInt("CREATED_COUNT", 0);

		// Counter values 0 and 1 show the dialog, so it appears on the first two creations only;
		// from 2 on it is skipped.
		if (counter < 2) {
			showWelcomeDialog();
		}
		Log.d("当前长度", "当前第几次启动" + counter);
		counter++;

		Editor editor = preferences.edit();
		editor.putInt("CREATED_COUNT", counter);
		// commit writes synchronously, so the new count is stored before onCreate returns.
		editor.commit();
	}

	/**
	 * Reads menuIcons by the same index as menuTitles, so both arrays need the same length and
	 * order. menuTargets follows that order too, with 18 entries in each array.
	 */
	private void buildGridData() {
		gridData = new ArrayList();
		for (int i = 0; i < menuTitles.length; i++) {
			HashMap map = new HashMap();
			// 将图片添加到hashMap对象中
			map.put("itemImage", menuIcons[i]);
			// 将图像名称添加到hashMap中
			map.put("itemNmae", menuTitles[i]);
			gridData.add(map);
		}
	}

	private void setupGrid() {
		// The from-keys and to-ids pair up by position: itemImage goes to grid_icon and itemNmae
		// to grid_text, matching the keys written in buildGridData.
		MainMenuAdapter adapter = new MainMenuAdapter(this, this, gridData,
				R.layout.single_grid, new String[] { "itemImage", "itemNmae" },
				new int[] { R.id.grid_icon, R.id.grid_text });

		grid = (GridView) this.findViewById(R.id.main_grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new MainItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_main);

		buildGridData();
		setupGrid();

		MobclickAgent.updateOnlineConfig(this);
		AnalyticsConfig.enableEncrypt(true);

		// 友盟：统计打开应用
		MobclickAgent.onEvent(this, AnalyticsEvents.openAppEvent);

		Log.d("当前设备", String.valueOf(buildDeviceInfoJson(this)));

		ImageView button = (ImageView) findViewById(R.id.btn_setting);
		button.setOnClickListener(new OpenDogSetListener(this));

		recordLaunch();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: a press at time t shows the hint and stores t. Another press at t+1500 ms
			// is inside the 2000 ms window and exits, while one at t+2500 shows the hint again and
			// restarts the window.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}

			// Returning true consumes the back key, so Activity's own back handling is skipped.
			return true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;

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

}
