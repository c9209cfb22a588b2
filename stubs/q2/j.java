// Stands for Datatransport's SQLiteEventStore under its machine-made name: events waiting to be
// sent, their metadata, and counts of dropped events, in a local SQLite database.
package q2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class j extends SQLiteOpenHelper {
    /** The store's limits. */
    public final a_2 E;

    public j(Context context, a_2 config) {
        super(context, "com.google.android.datatransport.events", null, 1);
        this.E = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The real store keeps backend name and priority in a separate transport_contexts table
        // that events rows point to; this stub stores them directly in each events row.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    /**
     * Empty here, with the schema fixed at version 1, whereas the real store migrates through
     * several schema versions.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The writable database. */
    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    /** Stores an event for the context; returns its id. */
    public long persist(j2.i_2 context, j2.h_2 event) {
        // Unlike the real store, persist never checks the size limit in E.a before inserting, so
        // no event is turned away or counted as dropped.
        SQLiteDatabase db = a();
        ContentValues values = new ContentValues();
        values.put("backend_name", context.a);
        values.put("priority", context.c.ordinal());
        values.put("transport_name", event.transportName);
        values.put("timestamp_ms", event.eventMillis);
        values.put("payload", event.payload);
        long id = db.insert("events", null, values);
        for (java.util.Map.Entry<String, String> entry : event.metadata.entrySet()) {
            ContentValues meta = new ContentValues();
            meta.put("event_id", id);
            meta.put("name", entry.getKey());
            meta.put("value", entry.getValue());
            db.insert("event_metadata", null, meta);
        }
        return id;
    }

    /** Up to limit events of the context, oldest first, without their metadata. */
    public ArrayList d(SQLiteDatabase db, j2.i_2 context, int limit) {
        ArrayList<b_2> events = new ArrayList<>();
        if (limit <= 0) {
            return events;
        }
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "payload"},
                "backend_name = ? AND priority = ?", new String[]{context.a, String.valueOf(context.c.ordinal())},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                j2.h_2 event = new j2.h_2(cursor.getString(1), cursor.getLong(2), cursor.getBlob(3), new HashMap<>());
                events.add(new b_2(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** The ids as an SQL list: "(1, 2, 3)". */
    public static String h(Iterable events) {
        StringBuilder list = new StringBuilder("(");
        Iterator it = events.iterator();
        while (it.hasNext()) {
            list.append(((b_2) it.next()).a);
            if (it.hasNext()) {
                list.append(',');
            }
        }
        list.append(')');
        return list.toString();
    }

    /** Adds count to the events dropped for the log source with the reason. */
    public void e(long count, m2.c_2 reason, String logSource) {
        SQLiteDatabase db = a();
        String[] args = {logSource, String.valueOf(reason.ordinal())};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.moveToNext();
        } finally {
            cursor.close();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.ordinal()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
