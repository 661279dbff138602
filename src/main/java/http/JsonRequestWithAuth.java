/*
 * A Volley GET request that sends caller-supplied headers and turns the response body into an
 * instance of clazz with Gson. Volley calls parseNetworkResponse on its network thread to decode
 * and parse the body. It then passes the parsed value to deliverResponse, which hands it to the
 * listener. Decoding or syntax failures go to the error listener instead.
 */
package http;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * GET request that parses the body with Gson into clazz and sends the given headers.
 */
public class JsonRequestWithAuth<T> extends Request<T> {

	private final Listener<T> listener;
	private final Gson gson = new Gson();
	private final Class<T> clazz;
	private Map<String, String> mHeader = new HashMap<String, String>();

	// 执行带header的请求
	public JsonRequestWithAuth(String url, Class<T> clazz, Listener<T> listener,
			Map<String, String> mHeader, ErrorListener errorListener) {
		super(Method.GET, url, errorListener);
		this.clazz = clazz;
		this.listener = listener;
		// Replaces the empty default map with the caller's map, so mHeader must not be null,
		// because getHeaders calls size() on it.
		this.mHeader = mHeader;
	}

	protected void deliverResponse(T response) { // 分发返回的数据
		listener.onResponse(response);
	}

	public Map<String, String> getHeaders() {
		Log.d("hck", "调用map" + mHeader.size());
		return mHeader;
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			// The charset comes from the Content-Type header; Volley's parseCharset falls back to
			// ISO-8859-1 when the header names none.
			String json = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));
			Log.d("hck", json);
			return Response.success(
					gson.fromJson(json, clazz),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// Both failure kinds are wrapped as a ParseError, which Volley reports to
			// errorListener rather than to listener.
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}
}
