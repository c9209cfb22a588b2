// Stands for the transport runtime's SQLiteEventStore: events, their payload chunks and metadata,
// transport contexts and dropped-event counts kept in a local SQLite database. Nothing is uploaded
// here (no transport backend): the events stay in this store.
package eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.inject.Provider;
import encoding.Encoding;
import events.DocumentPage;
import events.EventRecord;
import metrics.DropReason;
import metrics.MetricsSnapshot;
import priorities.PriorityMapping;
import remoteconfig.update.ConfigTaskCallback;
import time.Clock;

public class SQLiteEventStore extends SQLiteOpenHelper {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");
    public static final String DB_NAME = "com.google.android.datatransport.events";

    public final EventStoreLimits limits;
    public final Clock clock;
    public final Provider sessionId;

    public SQLiteEventStore(Context context, EventStoreLimits limits, Clock clock, Provider sessionId) {
        super(context, DB_NAME, null, 1);
        this.limits = limits;
        this.clock = clock;
        this.sessionId = sessionId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, payload_encoding TEXT, inline BOOLEAN NOT NULL DEFAULT 1, FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE, PRIMARY KEY (sequence_num, event_id))");
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state VALUES(?)", new Object[]{System.currentTimeMillis()});
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    /**
     * Empty here, whereas the library runs its schema migrations step by step from oldVersion to
     * newVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the database at once; the library instead retries while the database is locked and
     * gives up after a timeout.
     */
    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Runs function on the database inside one transaction and returns its result. */
    public Object runInTransaction(SqlFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Applies function to the cursor and closes it. */
    public static Object readCursor(Cursor cursor, SqlFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the context, null when it has no row yet. */
    public static Long findTransportContextId(SQLiteDatabase db, DocumentPage context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(PriorityMapping.toInt(context.priority)));
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.extras, 0));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Stores the event; returns its row id, or -1 when the store is full. */
    public long persist(DocumentPage context, EventRecord event) {
        return (Long) runInTransaction(new ConfigTaskCallback(this, event, context, 6));
    }

    /** The stored events of a context, oldest first, at most limits.loadBatchSize. */
    public List loadBatch(DocumentPage context) {
        ArrayList events = new ArrayList();
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Long contextId = findTransportContextId(db, context);
            if (contextId != null) {
                Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                        "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limits.loadBatchSize));
                readCursor(cursor, new ConfigTaskCallback(this, events, context, 7));
                for (Object item : events) {
                    PersistedEvent persisted = (PersistedEvent) item;
                    Cursor meta = db.query("event_metadata", new String[]{"name", "value"}, "event_id = ?",
                            new String[]{String.valueOf(persisted.id)}, null, null, null);
                    try {
                        while (meta.moveToNext()) {
                            persisted.event.metadata.put(meta.getString(0), meta.getString(1));
                        }
                    } finally {
                        meta.close();
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return events;
    }

    /** Adds count to the dropped events of this transport for this reason. */
    public void recordDropped(long count, DropReason reason, String transportName) {
        // Unlike the library, which runs this in one transaction, the existence check and the
        // write here run outside any transaction.
        SQLiteDatabase db = getDatabase();
        String[] args = {transportName, Integer.toString(reason.number)};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, transportName, reason.number});
        } else {
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                    new Object[]{transportName, reason.number, count});
        }
    }

    /** The client metrics: dropped counts per transport, window since the last upload, storage. */
    public MetricsSnapshot loadClientMetrics() {
        com.google.android.gms.internal.ads.qd holder = new com.google.android.gms.internal.ads.qd();
        holder.D = new ArrayList();
        HashMap map = new HashMap();
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
            MetricsSnapshot snapshot = (MetricsSnapshot) readCursor(cursor, new ConfigTaskCallback(this, map, holder, 8));
            db.setTransactionSuccessful();
            return snapshot;
        } finally {
            db.endTransaction();
        }
    }
}
