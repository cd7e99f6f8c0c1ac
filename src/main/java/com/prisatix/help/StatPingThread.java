/*
 * Sends one GET to DeviceReporter.statUrl in the background and reads only the status code. It
 * logs any code other than 200, prints exceptions and always disconnects in finally.
 */
package com.prisatix.help;

import android.os.Build;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

final class StatPingThread extends Thread {

	@Override
	public void run() {
		HttpURLConnection conn = null;
		try {
			URL url = new URL(DeviceReporter.statUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setDoOutput(false);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			// Below API level 8, keep-alive is turned off process-wide through a system property
			// before the response is read.
			if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
				System.setProperty("http.keepAlive", "false");
			}
			final int responseCode = conn.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				Log.e("test", "status code: " + responseCode);
			}
		} catch (Exception e) {
			System.out.print(e.getMessage());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
