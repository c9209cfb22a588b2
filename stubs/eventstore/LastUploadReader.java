// Stands for the transport runtime's reader of global_log_event_state: the time window since the
// last metrics upload, ending now.
package eventstore;

import android.database.Cursor;

import metrics.GlobalMetrics;

public final class LastUploadReader implements SqlFunction {
    public final long now;

    public LastUploadReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        long start = cursor.moveToNext() ? cursor.getLong(0) : now;
        return new GlobalMetrics(start, now);
    }
}
