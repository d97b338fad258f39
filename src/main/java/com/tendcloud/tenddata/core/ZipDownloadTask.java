package com.tendcloud.tenddata.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class ZipDownloadTask extends AsyncTask<String, Integer, String> {
	public static boolean downloading = false;
	private Context context;
	private JSONObject params;

	public ZipDownloadTask(Context context, JSONObject params) {
		this.context = context;
		this.params = params;
	}

	private void deleteRecursively(File file) {
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				File[] children = file.listFiles();
				if (null == children || children.length == 0) {
					file.delete();
				} else {
					for (File c : children) {
						deleteRecursively(c);
					}
					file.delete();
				}
			}
		}
	}

	protected String doDownload(String[] param) {
		downloading = true;
		String url = null;
		try {
			File dir = new File(param[1]);
			deleteRecursively(dir);
			dir.mkdirs();
			HttpClient client = new DefaultHttpClient();
			HttpGet get = new HttpGet(param[0]);
			HttpResponse response = client.execute(get);
			if (response.getStatusLine().getStatusCode() == 200) {
				try (InputStream is = response.getEntity().getContent();
						OutputStream os = new FileOutputStream(param[1] + "/tmp.zip")) {
					byte[] buf = new byte[1024];
					int c;
					while (-1 != (c = is.read(buf))) {
						os.write(buf, 0, c);
					}
					os.flush();
				}
				new ZipExtractor(this, param[1] + "/tmp.zip", param[1] + "/").unzip();
				url = "file://" + param[1] + "/index.html";
				Logger.info("Decompress", url);
			}
		} catch (Exception e) {
		}
		return url;
	}

	protected void onDownloadDone(String result) {
		if (result != null) {
			if (params != null) {
				try {
					params.put("url", result);
				} catch (JSONException ignore) {
				}
				Tracker.send(context, params, false);
			}
		} else {
			Log.e("TDZipDownload", "download error");
		}
		downloading = false;
		super.onPostExecute(result);
	}

	protected void onProgress(Integer... progress) {
		super.onProgressUpdate(progress);
	}

	@Override
	protected String doInBackground(String... args) {
		return doDownload(args);
	}

	@Override
	protected void onPostExecute(String result) {
		onDownloadDone(result);
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		onProgress(progress);
	}
}
