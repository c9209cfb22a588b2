/*
 * Opens a SQLiteEventStore on the Robolectric application with chosen limits, a clock fixed at
 * 5000 and the namespace "session". Events are persisted under DocumentPage contexts, each made of
 * a backend name, optional extras bytes and a priority. The tests check what loadBatch reads back
 * per context, how oversized payloads are split and rejoined, the batch size limit, drops once
 * storage is full, and the drop counts that loadClientMetrics reports. open keeps the store in a
 * field so the @After method closes the last one opened.
 */
package remoteconfig.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import encoding.Encoding;
import encoding.Priority;
import eventstore.EventStoreLimits;
import eventstore.PersistedEvent;
import eventstore.SQLiteEventStore;
import events.DocumentPage;
import events.EncodedPayload;
import events.EventRecord;
import metrics.DropReason;
import metrics.DroppedEventCount;
import metrics.MetricsSnapshot;
import metrics.TransportDroppedEvents;

/** The event store's writes and reads, done by ConfigTaskCallback kinds 6 (persist), 7 (load) and 8 (metrics). */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private SQLiteEventStore store;

    /**
     * The first three limits are the storage ceiling in bytes, the largest payload kept in the
     * events row, and the most events loadBatch returns. The clock value shows up as the metrics
     * window end, and "session" as the namespace.
     */
    private SQLiteEventStore open(long maxStorageBytes, int maxPayloadBytes, int loadBatchSize) {
        store = new SQLiteEventStore(RuntimeEnvironment.getApplication(),
                new EventStoreLimits(maxStorageBytes, maxPayloadBytes, loadBatchSize, 1000L), () -> 5000L, () -> "session");
        return store;
    }

    @After
    public void close() {
        store.close();
    }

    /**
     * Uptime is the timestamp plus one, so an event at 100 reads back with uptime 101.
     */
    private static EventRecord event(String transport, Integer code, byte[] payload, long timestamp, Map<String, String> metadata) {
        return new EventRecord(transport, code, new EncodedPayload(Encoding.of("json"), payload), timestamp, timestamp + 1, metadata);
    }

    /**
     * Reads the single value in the first row of an aggregate query.
     */
    private long count(String sql) {
        Cursor cursor = store.getDatabase().rawQuery(sql, null);
        try {
            cursor.moveToNext();
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Test
    public void eventsAreReadBackPerBackendPriorityAndExtrasWithAllTheirFields() {
        // 10L << 20 is 10,485,760 bytes, far above what these events need.
        open(10L << 20, 1000, 100);
        DocumentPage main = new DocumentPage("cct", null, Priority.DEFAULT);
        Map<String, String> metadata = new HashMap<>();
        metadata.put("sdk", "35");
        long first = store.persist(main, event("log", 12, new byte[]{1, 2, 3}, 100L, metadata));
        store.persist(main.withPriority(Priority.HIGHEST), event("urgent", null, new byte[]{4}, 200L, new HashMap<>()));
        store.persist(new DocumentPage("cct", new byte[]{9}, Priority.DEFAULT), event("extra", null, new byte[]{5}, 300L, new HashMap<>()));
        store.persist(new DocumentPage("other", null, Priority.DEFAULT), event("elsewhere", null, new byte[]{6}, 400L, new HashMap<>()));
        long second = store.persist(main, event("log2", null, new byte[]{7}, 500L, new HashMap<>()));

        // The five events use four distinct contexts: cct default, cct highest, cct with extras
        // {9}, and other. The second event under main reuses its row.
        assertEquals(4, count("SELECT COUNT(*) FROM transport_contexts"));
        // Only events under exactly this context come back, oldest first: log and log2. The events
        // whose priority, extras or name differ are left out.
        List loaded = store.loadBatch(main);
        assertEquals(2, loaded.size());
        PersistedEvent one = (PersistedEvent) loaded.get(0);
        assertEquals(first, one.id);
        assertEquals(main, one.context);
        assertEquals("log", one.event.transportName);
        assertEquals(Integer.valueOf(12), one.event.code);
        assertEquals(100L, one.event.timestamp);
        assertEquals(101L, one.event.uptime);
        assertEquals(Encoding.of("json"), one.event.payload.encoding);
        assertArrayEquals(new byte[]{1, 2, 3}, one.event.payload.bytes);
        assertEquals(metadata, one.event.metadata);
        PersistedEvent two = (PersistedEvent) loaded.get(1);
        assertEquals(second, two.id);
        assertNull(two.event.code);
        assertEquals("urgent", ((PersistedEvent) store.loadBatch(main.withPriority(Priority.HIGHEST)).get(0)).event.transportName);
        assertEquals("extra", ((PersistedEvent) store.loadBatch(new DocumentPage("cct", new byte[]{9}, Priority.DEFAULT)).get(0)).event.transportName);
        // An unknown context gives an empty list rather than null.
        assertEquals(0, store.loadBatch(new DocumentPage("none", null, Priority.DEFAULT)).size());
    }

    @Test
    public void payloadsOverTheLimitAreStoredInChunksAndReassembled() {
        // A payload limit of 4 bytes makes the second event's payload too large for the events
        // row.
        open(10L << 20, 4, 100);
        DocumentPage context = new DocumentPage("cct", null, Priority.VERY_LOW);
        byte[] large = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        store.persist(context, event("atLimit", null, new byte[]{1, 2, 3, 4}, 1L, new HashMap<>()));
        long chunked = store.persist(context, event("large", null, large, 2L, new HashMap<>()));

        // The 4-byte payload fits the limit and stays inline. The 10-byte one is split into chunks
        // of 4, 4 and 2, giving three payload rows.
        assertEquals(1, count("SELECT COUNT(*) FROM events WHERE inline = 1"));
        assertEquals(3, count("SELECT COUNT(*) FROM event_payloads WHERE event_id = " + chunked));
        List loaded = store.loadBatch(context);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, ((PersistedEvent) loaded.get(0)).event.payload.bytes);
        // The chunks are joined back in order into the original 10 bytes.
        assertArrayEquals(large, ((PersistedEvent) loaded.get(1)).event.payload.bytes);
    }

    @Test
    public void limitsBoundTheBatchAndAFullStoreDropsAndCountsEvents() {
        // A batch size of 2 means the three events load as e0 and e1, oldest first.
        open(10L << 20, 1000, 2);
        DocumentPage context = new DocumentPage("cct", null, Priority.DEFAULT);
        for (int i = 0; i < 3; i++) {
            store.persist(context, event("e" + i, null, new byte[]{(byte) i}, i, new HashMap<>()));
        }
        List batch = store.loadBatch(context);
        assertEquals(Arrays.asList("e0", "e1"), Arrays.asList(((PersistedEvent) batch.get(0)).event.transportName,
                ((PersistedEvent) batch.get(1)).event.transportName));
        store.close();

        // Reopens over the same data with a 1-byte ceiling. The three stored events already exceed
        // it, so each persist returns -1, stores nothing, and counts one CACHE_FULL drop for e0.
        open(1L, 1000, 2);
        assertEquals(-1L, store.persist(context, event("e0", null, new byte[]{1}, 9L, new HashMap<>())));
        assertEquals(-1L, store.persist(context, event("e0", null, new byte[]{1}, 9L, new HashMap<>())));
        assertEquals(3, count("SELECT COUNT(*) FROM events"));
        store.recordDropped(4L, DropReason.SERVER_ERROR, "e0");
        // Stores a reason code that has no matching DropReason. It reads back as REASON_UNKNOWN.
        store.getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[]{"e1", 42, 1});

        MetricsSnapshot metrics = store.loadClientMetrics();
        Map<String, String> counts = new HashMap<>();
        // Flattens the metrics into "transport/reason" keys, so the comparison does not depend on
        // list order.
        for (Object item : metrics.logSourceMetrics) {
            TransportDroppedEvents transport = (TransportDroppedEvents) item;
            for (Object dropped : transport.droppedEvents) {
                DroppedEventCount count = (DroppedEventCount) dropped;
                counts.put(transport.transportName + "/" + count.reason, String.valueOf(count.count));
            }
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("e0/CACHE_FULL", "2");
        expected.put("e0/SERVER_ERROR", "4");
        expected.put("e1/REASON_UNKNOWN", "1");
        assertEquals(expected, counts);
        // The window end comes from the fixed clock passed to open.
        assertEquals(5000L, metrics.window.endMs);
        assertEquals("session", metrics.appNamespace);
    }
}
