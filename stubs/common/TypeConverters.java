// Stands for WorkManager's WorkTypeConverters: the int codes of a workspec row turned into the
// 1-based constants the app's work records use (c1.B_2: state = WorkInfo.State ordinal + 1).
package common;

import androidx.work.impl.model.WorkTypeConverters;

import java.util.LinkedHashSet;

public final class TypeConverters {
    private TypeConverters() {
    }

    /** Stored state 0..5 (ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED) to 1..6. */
    public static int toState(int stored) {
        return stored + 1;
    }

    /** Stored backoff policy 0 (EXPONENTIAL) / 1 (LINEAR) to 1 / 2. */
    public static int toBackoffPolicy(int stored) {
        return stored + 1;
    }

    /** Stored network type (NOT_REQUIRED = 0, CONNECTED, UNMETERED, NOT_ROAMING, METERED) to 1-based. */
    public static int toNetworkType(int stored) {
        return stored + 1;
    }

    /** The content-URI triggers WorkManager serialises (Constraints.ContentUriTrigger), read by WorkManager. */
    public static LinkedHashSet toTriggers(byte[] bytes) {
        return bytes == null ? new LinkedHashSet() : new LinkedHashSet(WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }
}
