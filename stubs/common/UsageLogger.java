// Stands for ML Kit's usage logger: collects recognition latencies per event kind and logs their
// aggregates; with Firebase telemetry a stand-in, the entries go to the Android log.
package common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

import logging.EventWrapper;

public final class UsageLogger {
    /** EventKind -> StatsTable of samples not logged yet. */
    public final HashMap pendingStats = new HashMap();
    public final Context context;

    public UsageLogger(Context context) {
        this.context = context;
    }

    /** Adds one latency sample for kind and key. */
    public synchronized void record(EventKind kind, Object key, long latencyMillis) {
        StatsTable table = (StatsTable) pendingStats.get(kind);
        if (table == null) {
            table = new StatsTable();
            pendingStats.put(kind, table);
        }
        table.put(key, latencyMillis);
    }

    /** The value at percentile p (0..100) of the sorted samples. */
    public static long percentile(List sorted, double p) {
        int index = (int) Math.ceil(p / 100.0 * sorted.size()) - 1;
        index = Math.max(0, Math.min(sorted.size() - 1, index));
        return (Long) sorted.get(index);
    }

    /** The app's version name, or "" when it can't be read. */
    public String appVersion() {
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Writes one aggregated entry. */
    public void log(EventKind kind, String appVersion, EventWrapper event) {
        Log.d("MLKitUsage", kind + " v" + appVersion + ": model=" + event.details.average + " "
                + event.details.upperQuartile);
    }
}
