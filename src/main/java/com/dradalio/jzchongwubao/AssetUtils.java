/*
 * Reads files bundled in the app's assets, either decoding one into a Bitmap or turning its bytes
 * into a UTF-8 string. Both methods close the stream through try-with-resources and only log
 * errors, returning null or an empty string.
 */
package com.dradalio.jzchongwubao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class AssetUtils {
	
	//获取图片
	public static Bitmap loadBitmap(Context ctx, String imgName) {
		Bitmap bitmap = null;
		try (InputStream inputStream = ctx.getAssets().open(imgName)) {
			BufferedInputStream bufferedinputStream = new BufferedInputStream(
					inputStream);

			// decodeStream returns null when the bytes are not a decodable image, and the caller
			// gets that null unchanged.
			bitmap = BitmapFactory.decodeStream(bufferedinputStream);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}
	
	//获取文本
	public static String loadAssetText(Context ctx, String name) {
		String result = "";
		try (InputStream in = ctx.getAssets().open(name)) {
			int lenght = 0;
			lenght = in.available();
			byte[] buffer = new byte[lenght];
			in.read(buffer);
			result = EncodingUtils.getString(buffer, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}
