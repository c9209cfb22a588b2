// Stands for Firebase Remote Config's ConfigMetadataClient under its machine-made name: fetch and
// realtime-backoff state in shared preferences (a), written under lock b.
package U5;

import android.content.SharedPreferences;

import java.util.Date;

public class l_2 {
    /** No backoff: the realtime stream may reconnect at once. */
    public static final Date f = new Date(-1L);

    public final SharedPreferences a;
    public final Object b = new Object();

    public l_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** updateLastFetchAsThrottled. */
    public void g() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    /** updateLastFetchAsFailed. */
    public void f() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    /** setRealtimeBackoffMetadata: failed attempts so far and when the backoff ends. */
    public void e(int numFailedStreams, Date backoffEndTime) {
        synchronized (b) {
            a.edit().putInt("num_failed_realtime_streams", numFailedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime())
                    .apply();
        }
    }

    public int getNumFailedStreams() {
        return a.getInt("num_failed_realtime_streams", 0);
    }
}
