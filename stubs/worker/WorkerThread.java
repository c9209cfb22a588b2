// Stands for the Mobile Ads URL pinger thread (machine-renamed): one GET request to the URL,
// response ignored.
package worker;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one GET to url with 60-second timeouts; non-2xx codes and exceptions are only logged, and
 * the body is closed unread.
 */
public class WorkerThread extends Thread {
    public final int kind;
    public final String url;

    public WorkerThread(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                android.util.Log.w("WorkerThread", "Received non-success response code " + code + " from pinging URL: " + url);
            }
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                in.close();
            }
        } catch (Exception e) {
            android.util.Log.w("WorkerThread", "Error while pinging URL: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
