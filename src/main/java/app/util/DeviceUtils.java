/*
 * Small device helpers: one converts dp to pixels using the screen density, the other reads a
 * device identifier with a fallback.
 */
package app.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceUtils {
    public static int dpToPx(Context context, float dp)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }
    /**
     * 获取deviceID 获取不到时，获取android_id
     */
    public static String getDeviceId(Context context) {

        String deviceId = null;

        try {

            final TelephonyManager tm = (TelephonyManager) context

                    .getSystemService(context.TELEPHONY_SERVICE);

            // Any exception here, such as a missing permission, jumps to the catch and yields
            // null.
            deviceId = tm.getDeviceId();

            WifiManager wm = (WifiManager) context

                    .getSystemService(context.WIFI_SERVICE);

            if (TextUtils.isEmpty(deviceId)) {

                // Falls back to ANDROID_ID when the telephony id is null or empty.
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

            }

            // If the fallback also returned null, this call throws and the method returns null
            // through the catch.
            deviceId = deviceId.toString();

        } catch (Exception e) {

            e.printStackTrace();

            return null;
        }

        return deviceId;

    }
}
