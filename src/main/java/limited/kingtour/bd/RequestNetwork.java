/*
 * Thin OkHttp wrapper. Each instance holds its own params and headers. It builds either a GET with
 * query parameters or a form-encoded request for any other method, then queues it on one shared
 * client. Responses, transport failures and request-building errors all reach the listener on the
 * owning activity's UI thread, with the caller's tag passed through unchanged.
 */
package limited.kingtour.bd;

import android.app.Activity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestNetwork {
	
	/**
	 * Shared by all instances, so they use one connection pool and one dispatcher.
	 */
	private static final OkHttpClient client = new OkHttpClient();
	
	private HashMap<String, Object> params = new HashMap<>();
	private HashMap<String, Object> headers = new HashMap<>();
	private final Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	public void setHeaders(HashMap<String, Object> headers) {
		// Copied, so later changes to the caller's map do not affect requests.
		this.headers = new HashMap<>(headers);
	}
	
	/** Params go as a query for GET and as form fields otherwise (mode 0, the only mode used). */
	public void setParams(HashMap<String, Object> params, int requestType) {
		// The copy lets callers clear their own map right after this call.
		this.params = new HashMap<>(params);
	}
	
	public void startRequestNetwork(String method, String url, final String tag, final RequestListener requestListener) {
		Request.Builder builder = new Request.Builder();
		// A malformed URL makes HttpUrl.get or builder.url throw, which is reported through
		// onErrorResponse instead of crashing.
		try {
			if (method.equals("GET")) {
				HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
				for (Map.Entry<String, Object> param : params.entrySet()) {
					// Values are turned into text with String.valueOf, so null becomes "null".
					httpUrl.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
				}
				builder.url(httpUrl.build()).get();
			}
			else {
				FormBody.Builder form = new FormBody.Builder();
				for (Map.Entry<String, Object> param : params.entrySet()) {
					form.add(param.getKey(), String.valueOf(param.getValue()));
				}
				RequestBody body = form.build();
				builder.url(url).method(method, body);
			}
			for (Map.Entry<String, Object> header : headers.entrySet()) {
				builder.addHeader(header.getKey(), String.valueOf(header.getValue()));
			}
		} catch (final Exception e) {
			// Posted to the UI thread like the asynchronous results, so the listener runs after
			// this method has returned.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					requestListener.onErrorResponse(tag, e.getMessage());
				}
			});
			return;
		}
		client.newCall(builder.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						requestListener.onErrorResponse(tag, e.getMessage());
					}
				});
			}
			
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The body is read in full on an OkHttp worker thread. Any HTTP status, including
				// 404 or 500, arrives here as a normal response.
				final String body = response.body().string();
				final HashMap<String, Object> responseHeaders = new HashMap<>();
				Headers h = response.headers();
				for (String name : h.names()) {
					// Headers.get returns the last value for a name, so a repeated header keeps
					// only one value.
					responseHeaders.put(name, h.get(name));
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						requestListener.onResponse(tag, body, responseHeaders);
					}
				});
			}
		});
	}
	
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		void onErrorResponse(String tag, String message);
	}
}
