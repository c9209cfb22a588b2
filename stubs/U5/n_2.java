// Stands for Firebase Remote Config's ConfigRealtimeHttpClient under its machine-made name: the
// realtime update stream's connection state, retries and backoff (stand-in: nothing listens).
package U5;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

public class n_2 {
    /** Retries left. */
    public int c = 8;
    /** Backoff state. */
    public final l_2 o;
    /** The clock (System time here). */
    public final Object n = new Object();
    public boolean httpConnectionRunning;
    public boolean retryScheduled;

    public n_2(l_2 metadata) {
        this.o = metadata;
    }

    /** setIsHttpConnectionRunning. */
    public synchronized void i(boolean running) {
        this.httpConnectionRunning = running;
    }

    /** startAutoRefresh: the reader of the opened stream. */
    public StreamReader k(HttpURLConnection connection) {
        return new StreamReader(connection);
    }

    /** Records a failed stream: one more failure, backoff doubling from a minute. */
    public void l(Date failedAt) {
        int failures = o.getNumFailedStreams() + 1;
        long backoff = 60_000L << Math.min(failures, 10);
        o.e(failures, new Date(failedAt.getTime() + backoff));
    }

    /** retryHttpConnectionWhenBackoffEnds. */
    public synchronized void g() {
        retryScheduled = c > 0;
        if (retryScheduled) {
            c--;
        }
    }

    /** makeRealtimeHttpConnection after a success: ready to reconnect. */
    public synchronized void h() {
        retryScheduled = false;
    }

    /** Closes the connection, if any. */
    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** isStatusCodeRetryable. */
    public static boolean d(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** The stream's text, or a fixed message when it can't be read. */
    public static String f(InputStream stream) {
        if (stream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                text.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        return text.toString();
    }

    /** Reads config-update messages from an open stream. */
    public static final class StreamReader {
        private final HttpURLConnection connection;

        StreamReader(HttpURLConnection connection) {
            this.connection = connection;
        }

        /** listenForNotifications: reads until the stream ends. */
        public void d() {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    Log.d("FirebaseRemoteConfig", "Realtime update: " + line);
                }
            } catch (IOException e) {
                Log.d("FirebaseRemoteConfig", "Realtime stream closed", e);
            }
        }
    }
}
