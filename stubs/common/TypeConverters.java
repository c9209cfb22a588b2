// Stands for WorkManager's WorkTypeConverters: the int codes of a workspec row turned into the
// 1-based constants the app's work records use (c1.B_2: state = WorkInfo.State ordinal + 1).
package common;

import android.net.Uri;

import androidx.work.ContentUriTriggers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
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

    /** The content-URI triggers WorkManager serialises: count, then (uri, descendants) pairs. */
    public static LinkedHashSet toTriggers(byte[] bytes) {
        LinkedHashSet triggers = new LinkedHashSet();
        if (bytes == null) {
            return triggers;
        }
        ContentUriTriggers parsed = new ContentUriTriggers();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                parsed.add(Uri.parse(in.readUTF()), in.readBoolean());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        triggers.addAll(parsed.getTriggers());
        return triggers;
    }
}
