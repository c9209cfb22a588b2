/*
 * Multiplexes many unrelated callbacks behind one class. The int kind, fixed at construction,
 * picks which branch of a shared callback method runs, and three untyped slots carry the objects
 * that branch casts back to concrete types. The event-store branches do three jobs: store one
 * event row with its payload split into chunks when needed, rebuild stored events from a cursor,
 * or build a metrics snapshot from drop counts, the last upload time and database size. The config
 * branches load two stored config targets, write content whose fetch time differs and hand off to
 * ConfigUpdateDispatcher, or open an authenticated HTTP connection for realtime updates. The
 * remaining methods answer UI callbacks for crop results, share and export choices, and category
 * delete and rename dialogs that run Room statements. A caller must pair each kind with slot
 * objects of the types its branch casts to.
 */
package remoteconfig.update;

import com.galdetro.documentscanner.R;

import tasks.Continuation;
import tasks.FailureListener;
import tasks.ResultConsumer;
import tasks.SignInTask;

import taskutil.TaskHelper;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads.bridge.MultiModeHandler;

import app.io.DocumentTask;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.N_2;

import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.auth.l_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.protobuf.v_2;
import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.MainActivity;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;

import app.scan.callbacks.BaseDocumentActivity;
import app.scan.callbacks.DialogResultCallback;
import app.scan.callbacks.DocumentBitmapHolder;
import app.scan.callbacks.DocumentPagesCallback;

import events.DocumentPage;
import events.EncodedPayload;
import events.EventRecord;

import protos.EventType;
import protos.MessageType;
import protos.ProtoEvent;
import protos.ProtoKind;
import protos.ProtoValue;

import data.CategoryDao;
import app.core.Document;
import app.core.DocumentDao;
import app.core.EntityAdapter;
import app.core.DocumentQueries;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ItemClickListener;

import categories.CategoriesListAdapter;
import categories.CategoryMenuListener;

import metrics.DropReason;
import metrics.DroppedEventCount;
import metrics.GlobalMetrics;
import metrics.MetricsSnapshot;
import metrics.StorageMetrics;
import metrics.StorageSnapshot;
import metrics.TransportDroppedEvents;

import export.PageExportCallable;

import scheduling.SchedulerHandle;

import com.galdetro.documentscanner.fragments.DocumentsListFragment;
import fragments.ShareRequest;

import eventstore.EventStoreLimits;
import eventstore.LastUploadReader;
import eventstore.PersistedEvent;
import eventstore.SQLiteEventStore;
import eventstore.SqlFunction;

import synchronization.ExecutableTask;

import app.pdf.ProcessorWrapper;
import app.pdf.ShareDialogCallback;

import priorities.PriorityMapping;

import connectors.ListenerHolder;
import connectors.SyncUploader;

import dialogs.DialogButtonCallback;

import encoding.Encoding;
import encoding.Priority;

import common.LogUtil;
import app.util.RxSingle;

import requests.RequestContext;

import deferred.ComponentInitializer;
import app.inject.Provider;

import installations.AuthToken;

import clients.Client;
import clients.ClientFactory;
import clients.ClientOptions;

import builders.EventBuilder;

import functions.ValueConsumer;

import observers.ConsumerObserver;

import singles.CallableSingle;

import rxcore.RxFunction;

import rxschedulers.RxSchedulers;

import app.mainthread.SchedulerHolder;

import strings.TextUtil;

import cloud.zenvevia.DriveBackupManager;
import cloud.zenvevia.IdCallback;

import configstorage.CacheUpdater;
import configstorage.EncryptedFileTarget;
import configstorage.FileContent2;
import configstorage.RealtimeHandler;

import registry.ListenerRegistry;

import configupdate.ConfigUpdate;

import updatelisteners.ConfigUpdateListener;

import notifiers.ConfigUpdateNotifier;

/**
 * onFailure, accept, initialize and execute ignore kind and read the slots in one fixed role each.
 * The other methods switch on kind, and any value not matched falls to that method's default
 * branch.
 */
public final class ConfigTaskCallback implements Continuation, ResultConsumer, ValueConsumer, DialogButtonCallback, ExecutableTask, SqlFunction, ShareDialogCallback, ComponentInitializer, FailureListener {

    /**
     * Branch selector. The values tested here are 0, 2, 4, 6, 7, 9, 10 and 11, and every other
     * value reaches the default branch of whichever method is called.
     */
    public final int kind;

    /**
     * First slot, holding the owning object whose state the branch works on, such as the event
     * store, an activity, the dialog handler, the uploader or the config store.
     */
    public final Object primary;

    /**
     * Second slot; its type depends on kind, e.g. the EventRecord for kind 6, the result list for
     * kind 7, the group map for the metrics branch, or the selected item for dialogs.
     */
    public final Object secondary;

    /**
     * Third slot; for kinds 6 and 7 it is the DocumentPage, for the upload branches the EventType
     * or MessageType to map.
     */
    public final Object tertiary;

    /**
     * Stores the slots without checks, so a wrong type only shows up when a callback method casts
     * it.
     */
    public ConfigTaskCallback(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Handles a failed folder creation. The folder name held in secondary is logged through the
     * manager's prefs, and the optional IdCallback then receives a null id so the caller still
     * gets an answer.
     */
    @Override
    public void onFailure(Exception exc) {
        DriveBackupManager driveBackupManager = (DriveBackupManager) this.primary;
        driveBackupManager.getClass();
        String message = "There was a problem creating the folder: " + (String) this.secondary;
        driveBackupManager.prefs.logError(message);
        IdCallback idCallback = (IdCallback) this.tertiary;
        // Without a callback the failure is only logged.
        if (idCallback != null) {
            idCallback.onIdResult(null);
        }
    }

    /**
     * Handles a crop result. Progress is dismissed first in both outcomes, then either an error
     * message is shown or the bitmap goes to ProcessorWrapper for detection.
     */
    @Override
    public void accept(Object obj) {
        DocumentBitmapHolder holder = (DocumentBitmapHolder) obj;
        AfterCropActivity afterCropActivity = (AfterCropActivity) this.primary;
        afterCropActivity.imageHelper.dismissProgress();
        // A null holder, a holder without a document, or an empty reference in secondary all count
        // as failure. The tertiary reference is only passed on to DialogResultCallback.
        if (holder == null || holder.document == null || ((AtomicReference) this.secondary).get() == null) {
            afterCropActivity.imageHelper.showMessage(R.string.something_went_wrong);
        } else {
            // The name handed on is joined from the holder's rotation value and the "-Scan"
            // suffix.
            String string = TextUtil.join(new StringBuilder(), holder.rotation, "-Scan");
            new ProcessorWrapper(afterCropActivity).detectBitmap(holder.bitmap, new DialogResultCallback(afterCropActivity, string, holder, (AtomicReference) this.tertiary));
        }
    }

    /**
     * Creates the client once a ClientFactory is available from the provider, then hands over
     * listeners that were queued before the client existed.
     */
    @Override // deferred.ComponentInitializer
    public void initialize(Provider provider) {
        ListenerHolder listenerHolder = (ListenerHolder) this.primary;
        String str = (String) this.secondary;
        ClientOptions clientOptions = (ClientOptions) this.tertiary;
        // While the holder still holds the UNSET sentinel, the method returns without creating a
        // client.
        if (listenerHolder.instance == ListenerHolder.UNSET) {
            return;
        }
        Client client = ((ClientFactory) provider.get()).create(str, clientOptions);
        listenerHolder.instance = client;
        // Draining runs under the holder's lock. Pending is replaced by a fresh empty set rather
        // than cleared, so the set handed to registerAll is not changed afterwards.
        synchronized (listenerHolder) {
            if (!listenerHolder.pending.isEmpty()) {
                client.registerAll(listenerHolder.pending);
                listenerHolder.pending = new HashSet();
            }
        }
    }

    /**
     * Runs as a unit of SQLiteEventStore work. Kind 6 receives the writable database, while kind 7
     * and the default branch receive a query cursor.
     */
    @Override // eventstore.SqlFunction
    public Object apply(Object obj) {
        // CACHE_FULL serves twice: as the drop reason for a full store in kind 6, and as the
        // mapping for reason code 2 in the default branch.
        DropReason dropReason = DropReason.CACHE_FULL;
        switch (this.kind) {
            case 6: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteEventStore eventStore = (SQLiteEventStore) this.primary;
                // Database size is page_count times page_size, e.g. 2000 pages of 4096 bytes gives
                // 8,192,000 bytes.
                long storageBytes = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventStoreLimits eventStoreLimits = eventStore.limits;
                EventRecord eventRecord = (EventRecord) this.secondary;
                // At or above the store's byte limit, nothing is written. One drop is recorded
                // under CACHE_FULL for the event's transport, and -1 is returned in place of a row
                // id.
                if (storageBytes >= eventStoreLimits.maxStorageBytes) {
                    eventStore.recordDropped(1L, dropReason, eventRecord.transportName);
                    return -1L;
                }
                DocumentPage documentPage = (DocumentPage) this.tertiary;
                // Reuses the transport context row that matches this page if one exists. Otherwise
                // it inserts a new row with next_request_ms 0 and the extras Base64-encoded with
                // default flags.
                Long existingContextId = SQLiteEventStore.findTransportContextId(database, documentPage);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", documentPage.backendName);
                    contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(documentPage.priority)));
                    contextValues.put("next_request_ms", Integer.valueOf(0));
                    byte[] extras = documentPage.extras;
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = database.insert("transport_contexts", null, contextValues);
                }
                byte[] payloadBytes = eventRecord.payload.bytes;
                int length = payloadBytes.length;
                int maxPayloadBytes = eventStoreLimits.maxPayloadBytes;
                // Inline means the payload fits within maxPayloadBytes, so a length exactly equal
                // to the limit still counts as inline.
                boolean inline = length <= maxPayloadBytes;
                ContentValues contentValues = new ContentValues();
                contentValues.put("context_id", Long.valueOf(contextId));
                contentValues.put("transport_name", eventRecord.transportName);
                contentValues.put("timestamp_ms", Long.valueOf(eventRecord.timestamp));
                contentValues.put("uptime_ms", Long.valueOf(eventRecord.uptime));
                contentValues.put("payload_encoding", eventRecord.payload.encoding.name);
                contentValues.put("code", eventRecord.code);
                contentValues.put("num_attempts", (Integer) 0);
                contentValues.put("inline", Boolean.valueOf(inline));
                // Non-inline events keep an empty blob in this column. Their bytes go to
                // event_payloads, keyed by the new event id.
                contentValues.put("payload", inline ? payloadBytes : new byte[0]);
                long eventId = database.insert("events", null, contentValues);
                // payloads too large to be stored inline are split into numbered chunks
                if (!inline) {
                    // Example: 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3 chunks
                    // covering [0,1000), [1000,2000) and [2000,2500). sequence_num starts at 1,
                    // and reading orders chunks by that column.
                    int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxPayloadBytes);
                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequence - 1) * maxPayloadBytes, Math.min(sequence * maxPayloadBytes, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(sequence));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes one event_metadata row tied to the new event id.
                for (Iterator iterator = Collections.unmodifiableMap(eventRecord.metadata).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                // Becomes the result of the transaction, and execute reads it as a Long.
                return Long.valueOf(eventId);
            }
            case 7: {
                // Columns are read by position: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4
                // encoding name, 5 inline payload, 6 code, 7 inline flag. The query that produced
                // the cursor must keep this order.
                Cursor cursor = (Cursor) obj;
                SQLiteEventStore eventStore = (SQLiteEventStore) this.primary;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder();
                    eventBuilder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name aborts the whole read with a NullPointerException
                    // instead of skipping the row.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.transportName = transportName;
                    eventBuilder.timestamp = cursor.getLong(2);
                    eventBuilder.uptime = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to the store's default encoding, in both
                        // the inline and the chunked path.
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        eventBuilder.payload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        // Chunks are fetched ordered by sequence_num so that concatenation
                        // restores the original byte order. The first pass sums the lengths and
                        // the second copies into one array of exactly that size.
                        Cursor payloadCursor = eventStore.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList<byte[]> chunks = new ArrayList<>();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] blob = payloadCursor.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = chunks.get(index);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // Closed in finally so the chunk cursor is released even when reading
                            // throws.
                            payloadCursor.close();
                        }
                        eventBuilder.payload = new EncodedPayload(encoding, payloadBytes);
                    }
                    // When the column is SQL NULL, code is left unset on the builder.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = cursor.getInt(6);
                    }
                    EventRecord eventRecord = eventBuilder.build();
                    DocumentPage documentPage = (DocumentPage) this.tertiary;
                    // Each rebuilt event is wrapped with its row id and the tertiary page, then
                    // appended to the caller's list in secondary. The method returns null because
                    // the results travel through that list.
                    PersistedEvent persistedEvent = new PersistedEvent(eventId, documentPage, eventRecord);
                    ((List) this.secondary).add(persistedEvent);
                }
                return null;
            }
            default: {
                // Builds a metrics snapshot: drop counts grouped by transport, the last metrics
                // upload time, and storage size against the default limit.
                Cursor cursor = (Cursor) obj;
                SQLiteEventStore eventStore = (SQLiteEventStore) this.primary;
                eventStore.getClass();
                Map map = (Map) this.secondary;
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Code 0 stays REASON_UNKNOWN and codes 1 to 6 map to the reasons listed. Any
                    // other code logs a warning and is also treated as REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = dropReason;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            LogUtil.warn(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor.getLong(2);
                    // Rows for the same transport accumulate in one list, e.g. rows (t, 2, 5) and
                    // (t, 3, 1) give t -> [5 CACHE_FULL, 1 PAYLOAD_TOO_BIG].
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList());
                    }
                    ((List) map.get(string)).add(new DroppedEventCount(count, reason));
                }
                // Each transport group becomes a TransportDroppedEvents with a read-only view of
                // its list, and is collected through the tertiary object.
                qd qdVar = (qd) this.tertiary;
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int defaultValue = TransportDroppedEvents.DEFAULT_VALUE;
                    new ArrayList<>();
                    TransportDroppedEvents transportDroppedEvents = new TransportDroppedEvents((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
                    ((ArrayList) qdVar.D).add(transportDroppedEvents);
                }
                long now = eventStore.clock.now();
                SQLiteDatabase database = eventStore.getDatabase();
                // The upload time is read inside its own transaction. LastUploadReader gets the
                // current clock time to build the global metrics.
                database.beginTransaction();
                GlobalMetrics globalMetrics;
                try {
                    globalMetrics = (GlobalMetrics) SQLiteEventStore.readCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new LastUploadReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                qdVar.C = globalMetrics;
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long cacheSizeBytes = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // This branch reports against EventStoreLimits.DEFAULT, whereas kind 6 compares
                // against the store's own limits. Size is again page_size times page_count.
                long maxCacheSizeBytes = EventStoreLimits.DEFAULT.maxStorageBytes;
                StorageMetrics storageMetrics = new StorageMetrics(cacheSizeBytes, maxCacheSizeBytes);
                qdVar.E = new StorageSnapshot(storageMetrics);
                qdVar.F = (String) eventStore.sessionId.get();
                // The snapshot is built from the values just stored on the tertiary object, with
                // the transport list exposed read-only.
                return new MetricsSnapshot((GlobalMetrics) qdVar.C, Collections.unmodifiableList((ArrayList) qdVar.D), (StorageSnapshot) qdVar.E, (String) qdVar.F);
            }
        }
    }

    @Override // tasks.ResultConsumer
    public void onResult(Object obj) {
        switch (this.kind) {
            case 2: {
                // The config content comes from the secondary task's result, not from obj. A null
                // result notifies nobody.
                SignInTask task = (SignInTask) this.secondary;
                ConfigUpdateListener configUpdateListener = (ConfigUpdateListener) this.tertiary;
                FileContent2 content = (FileContent2) obj;
                ListenerRegistry registry = (ListenerRegistry) this.primary;
                registry.getClass();
                try {
                    FileContent2 fileContent2 = (FileContent2) task.getResult();
                    if (fileContent2 != null) {
                        // One notifier with mode 0 runs on the registry executor for the single
                        // listener in tertiary. A ConfigException during conversion is swallowed,
                        // and the listener is then simply not told.
                        ConfigUpdate configUpdate = ((l_2) registry.converter).j(fileContent2);
                        ((Executor) registry.executor).execute(new ConfigUpdateNotifier(configUpdateListener, configUpdate, 0));
                    }
                } catch (ConfigException ignored) {
                }
                return;
            }
            case 11: {
                String str = (String) obj;
                SyncUploader syncUploader = (SyncUploader) this.primary;
                syncUploader.getClass();
                // obj is a string that is combined with the request context in secondary to start
                // the event. The EventType in tertiary is mapped to its ProtoKind through
                // EVENT_KINDS.
                ProtoKind protoKind = (ProtoKind) SyncUploader.EVENT_KINDS.get((EventType) this.tertiary);
                v_2 builder = syncUploader.newEventBuilder((RequestContext) this.secondary, str);
                builder.i();
                ProtoEvent.setKind((ProtoEvent) builder.C, protoKind);
                byte[] bytes = ((ProtoEvent) builder.g()).toBytes();
                // The serialized bytes go straight to the uploader's transport, with no return
                // value or retry here.
                syncUploader.transport.send(bytes);
                return;
            }
            default: {
                // Same flow as kind 11, except that the MessageType in tertiary is mapped through
                // MESSAGE_VALUES and set as the event's value.
                String str = (String) obj;
                SyncUploader syncUploader = (SyncUploader) this.primary;
                syncUploader.getClass();
                ProtoValue protoValue = (ProtoValue) SyncUploader.MESSAGE_VALUES.get((MessageType) this.tertiary);
                v_2 builder = syncUploader.newEventBuilder((RequestContext) this.secondary, str);
                builder.i();
                ProtoEvent.setValue((ProtoEvent) builder.C, protoValue);
                byte[] bytes = ((ProtoEvent) builder.g()).toBytes();
                syncUploader.transport.send(bytes);
                return;
            }
        }
    }

    @Override // app.pdf.ShareDialogCallback
    public void onShareChoice(boolean enabled, View view, DialogInterface dialogInterface) {
        // The category dialogs (kinds 9 and 10) answer through the same dialog callback.
        if (this.kind == 9 || this.kind == 10) {
            onDialogResult(enabled, view, dialogInterface);
            return;
        }
        // Every other kind goes to onChoice, which does not use view or dialogInterface.
        onChoice(enabled);
    }

    /**
     * Kind 4 answers the merge prompt of the pages screen. Every other kind forwards the choice to
     * the share bottom sheet.
     */
    public void onChoice(boolean enabled) {
        Object selection = this.secondary;
        Object owner = this.primary;
        Object extra = this.tertiary;
        switch (this.kind) {
            case 4:
                DocumentPagesShowActivity documentPagesShowActivity = (DocumentPagesShowActivity) owner;
                if (enabled) {
                    // On confirm, PageExportCallable in mode 3 processes the selected list and
                    // extra string on the IO scheduler. Results arrive on the main-thread
                    // scheduler, and the observer is tracked in the activity's disposables.
                    documentPagesShowActivity.helper.showProgress(documentPagesShowActivity.getResources().getString(R.string.merging_documents));
                    PageExportCallable pageExportCallable = new PageExportCallable(documentPagesShowActivity, (List) selection, (String) extra, 3);
                    RxSingle rxSingle = new CallableSingle(pageExportCallable).subscribeOn((RxFunction) RxSchedulers.IO).observeOn(SchedulerHolder.getScheduler());
                    DocumentPagesCallback documentPagesCallback = new DocumentPagesCallback(documentPagesShowActivity, 2);
                    // Two DocumentPagesCallback instances with modes 2 and 3 serve as the
                    // observer's two consumers.
                    ConsumerObserver consumerObserver = new ConsumerObserver(documentPagesCallback, new DocumentPagesCallback(documentPagesShowActivity, 3));
                    rxSingle.subscribe(consumerObserver);
                    documentPagesShowActivity.disposables.add(consumerObserver);
                    return;
                }
                // A declined merge does nothing further.
                int defaultFlag = DocumentPagesShowActivity.DEFAULT_FLAG;
                documentPagesShowActivity.getClass();
                return;
            default:
                // The enabled flag is passed through unchanged, and the bottom sheet decides what
                // to do with it.
                ShareDocsBottomSheetDialog.shareIfEnabled((ShareDocsBottomSheetDialog) owner, (ShareRequest) selection, (String) extra, enabled);
                return;
        }
    }

    /**
     * Stores one event in two steps. A kind-6 callback performs the insert inside the store's
     * transaction, and afterwards the scheduler is asked to schedule the page.
     */
    @Override // synchronization.ExecutableTask
    public Object execute() {
        SchedulerHandle schedulerHandle = (SchedulerHandle) this.primary;
        SQLiteEventStore eventStore = (SQLiteEventStore) schedulerHandle.store;
        eventStore.getClass();
        DocumentPage documentPage = (DocumentPage) this.secondary;
        Priority priority = documentPage.priority;
        EventRecord eventRecord = (EventRecord) this.tertiary;
        String transportName = eventRecord.transportName;
        // A debug message is built only when the tag is loggable at debug level.
        if (Log.isLoggable(LogUtil.tag("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(priority);
        }
        // The result is a row id, or -1 when the store is full, and it is only checked for null.
        // Scheduling below still runs when the value is -1.
        Long jsonToEncodedPayload = (Long) eventStore.runInTransaction(new ConfigTaskCallback(eventStore, eventRecord, documentPage, 6));
        jsonToEncodedPayload.getClass();
        schedulerHandle.scheduler.schedule(documentPage, 1, false);
        return null;
    }

    /**
     * Kind 9 deletes a category after reassigning its documents, and other kinds rename a
     * category. Both paths dismiss the dialog, except a rename that clashes with an existing name.
     */
    @Override // dialogs.DialogButtonCallback
    public void onDialogResult(boolean confirmed, View view, DialogInterface dialogInterface) {
        Object listenerTarget = this.tertiary;
        int updated = 0;
        Object selection = this.secondary;
        Object handlerObject = this.primary;
        int mode = this.kind;
        MultiModeHandler multiModeHandler = (MultiModeHandler) handlerObject;
        multiModeHandler.getClass();
        switch (mode) {
            case 9:
                if (confirmed) {
                    Document document = (Document) selection;
                    int deletedCategoryId = document.id;
                    AppDatabase appDatabase = (AppDatabase) multiModeHandler.dataHolder;
                    // Documents of the deleted category move to the category with id 1, matched by
                    // category id. If that category is missing, nothing moves and updated stays
                    // 0.
                    Document defaultCategory = appDatabase.categoryDao().findById(1);
                    if (defaultCategory != null) {
                        DocumentDao documentDao = appDatabase.documentDao();
                        int defaultCategoryId = defaultCategory.id;
                        // Every Room statement here follows the same order: assert off the main
                        // thread, acquire the shared statement, bind, execute in a transaction,
                        // and release in finally so the statement is returned even when execution
                        // throws.
                        RoomDatabase roomDatabase = (RoomDatabase) documentDao.database;
                        roomDatabase.assertNotMainThread();
                        SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) documentDao.categoryStatement;
                        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                        // The update gets the default category id as its first argument and the
                        // deleted category's id as its second.
                        statement.bindLong(1, defaultCategoryId);
                        statement.bindLong(2, deletedCategoryId);
                        int moved;
                        try {
                            roomDatabase.beginTransaction();
                            try {
                                moved = statement.executeUpdateDelete();
                                roomDatabase.setTransactionSuccessful();
                            } finally {
                                roomDatabase.endTransaction();
                            }
                        } finally {
                            sharedSQLiteStatement.release(statement);
                        }
                        // When documents moved, the default category's count statement is bound to
                        // the moved total, NULL and the default id, e.g. 5, NULL, 1.
                        if (moved > 0) {
                            CategoryDao categoryDao = appDatabase.categoryDao();
                            RoomDatabase categoryDatabase = (RoomDatabase) categoryDao.database;
                            categoryDatabase.assertNotMainThread();
                            SharedSQLiteStatement countStatement = categoryDao.addCountStatement;
                            SupportSQLiteStatement countUpdate = countStatement.acquire();
                            countUpdate.bindLong(1, moved);
                            countUpdate.bindNull(2);
                            countUpdate.bindLong(3, defaultCategoryId);
                            try {
                                categoryDatabase.beginTransaction();
                                try {
                                    updated = countUpdate.executeUpdateDelete();
                                    categoryDatabase.setTransactionSuccessful();
                                } finally {
                                    categoryDatabase.endTransaction();
                                }
                            } finally {
                                countStatement.release(countUpdate);
                            }
                        }
                    }
                    // The category is deleted only if the count update touched a row or the
                    // category already had no documents. For example, a count of 3 with no
                    // category 1 keeps it, while a count of 0 deletes it directly.
                    if (updated > 0 || document.count <= 0) {
                        CategoryDao categoryDao = appDatabase.categoryDao();
                        RoomDatabase deleteDatabase = (RoomDatabase) categoryDao.database;
                        deleteDatabase.assertNotMainThread();
                        deleteDatabase.beginTransaction();
                        int deleted;
                        try {
                            deleted = ((EntityAdapter) categoryDao.deleteAdapter).handle(document);
                            deleteDatabase.setTransactionSuccessful();
                        } finally {
                            deleteDatabase.endTransaction();
                        }
                        CategoriesListAdapter categoriesListAdapter = (CategoriesListAdapter) ((ItemClickListener) listenerTarget).adapter;
                        categoriesListAdapter.getClass();
                        // Lists refresh only after a row is actually deleted. The update
                        // listener's fragment is reloaded and the setup listener's fragment
                        // refreshed, each only when present and active.
                        if (deleted > 0) {
                            BaseDocumentActivity updateActivity = (MainActivity) categoriesListAdapter.updateListener;
                            DocumentsListFragment updateFragment = updateActivity.listFragment;
                            if (updateFragment != null && updateFragment.isActive()) {
                                updateActivity.listFragment.reload();
                            }
                            BaseDocumentActivity setupActivity = (MainActivity) categoriesListAdapter.setupListener;
                            DocumentsListFragment setupFragment = setupActivity.listFragment;
                            if (setupFragment != null && setupFragment.isActive()) {
                                setupActivity.listFragment.refresh();
                            }
                        }
                    }
                }
                // Dismissed in every case, whether the delete was declined, skipped or done.
                dialogInterface.dismiss();
                return;
            default:
                if (confirmed) {
                    TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.edit_text_layout);
                    // The input is trimmed, and a blank name skips the update and only dismisses.
                    String string = ((TextInputEditText) view.findViewById(R.id.edittext)).getText().toString().trim();
                    if (!string.isEmpty()) {
                        String oldName = (String) selection;
                        if (oldName.equals(string)) {
                            dialogInterface.dismiss();
                            return;
                        }
                        AppDatabase appDatabase = (AppDatabase) multiModeHandler.dataHolder;
                        // If the new name is already taken, an error shows on the layout and the
                        // method returns without dismissing, so the dialog stays open for another
                        // try.
                        if (appDatabase.categoryDao().findByName(string) != null) {
                            textInputLayout.setError(((Context) multiModeHandler.primary).getResources().getString(R.string.category_exists, string));
                            return;
                        }
                        CategoryDao categoryDao = appDatabase.categoryDao();
                        RoomDatabase roomDatabase = (RoomDatabase) categoryDao.database;
                        roomDatabase.assertNotMainThread();
                        SharedSQLiteStatement renameStatement = (DocumentQueries) categoryDao.renameStatement;
                        SupportSQLiteStatement statement = renameStatement.acquire();
                        // The new name is bound first and the old name second.
                        statement.bindString(1, string);
                        statement.bindString(2, oldName);
                        int renamed;
                        try {
                            roomDatabase.beginTransaction();
                            try {
                                renamed = statement.executeUpdateDelete();
                                roomDatabase.setTransactionSuccessful();
                            } finally {
                                roomDatabase.endTransaction();
                            }
                        } finally {
                            renameStatement.release(statement);
                        }
                        // When a row changed, the in-memory item takes the new name and only its
                        // position is redrawn.
                        if (renamed > 0) {
                            CategoryMenuListener categoryMenuListener = (CategoryMenuListener) listenerTarget;
                            CategoriesListAdapter adapter = categoryMenuListener.adapter;
                            adapter.getClass();
                            categoryMenuListener.item.name = string;
                            adapter.notifyItemChanged(categoryMenuListener.position);
                        }
                    }
                }
                dialogInterface.dismiss();
                return;
        }
    }

    @Override // tasks.Continuation
    public Object then(SignInTask task) {
        switch (this.kind) {
            case 0: {
                ConfigFetchStore configFetchStore = (ConfigFetchStore) this.primary;
                configFetchStore.getClass();
                SignInTask fetchedTask = (SignInTask) this.secondary;
                SignInTask result;
                // Secondary holds the load of the primary target and tertiary the load of the
                // secondary target, as built in ConfigUpdateDispatcher. A failed load or null
                // content yields FALSE.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    FileContent2 fetched = (FileContent2) fetchedTask.getResult();
                    SignInTask activeTask = (SignInTask) this.tertiary;
                    if (activeTask.isSuccessful()) {
                        FileContent2 active = (FileContent2) activeTask.getResult();
                        // Equal fetch times mean the secondary target already holds this content,
                        // so nothing is written and FALSE is returned.
                        if (active != null && fetched.fetchTime.equals(active.fetchTime)) {
                            return TaskHelper.completed(Boolean.FALSE);
                        }
                    }
                    EncryptedFileTarget target = configFetchStore.secondaryTarget;
                    target.getClass();
                    // Otherwise a DocumentTask writes the content to the secondary target on that
                    // target's executor, and CacheUpdater runs after it succeeds. The dispatcher's
                    // then(SignInTask) then runs on the store executor and turns the outcome into
                    // TRUE or FALSE.
                    DocumentTask writeTask = new DocumentTask(1, target, fetched);
                    Executor executor = target.executor;
                    SignInTask written = TaskHelper.callAsync(executor, writeTask).chainOnSuccess(executor, new CacheUpdater(target, fetched));
                    ConfigUpdateDispatcher dispatcher = new ConfigUpdateDispatcher(configFetchStore);
                    result = written.continueWith(configFetchStore.executor, dispatcher);
                } else {
                    result = TaskHelper.completed(Boolean.FALSE);
                }
                return result;
            }
            default: {
                // Opens the realtime update connection, which needs both the auth token task and
                // the installation id task to have succeeded.
                RealtimeHandler realtimeHandler = (RealtimeHandler) this.primary;
                realtimeHandler.getClass();
                SignInTask tokenTask = (SignInTask) this.secondary;
                SignInTask result;
                // The token task is checked first, so its failure is the one reported when both
                // tasks failed.
                if (!tokenTask.isSuccessful()) {
                    result = TaskHelper.failed(new RealtimeConnectionException("Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                } else {
                    SignInTask idTask = (SignInTask) this.tertiary;
                    if (!idTask.isSuccessful()) {
                        result = TaskHelper.failed(new RealtimeConnectionException("Firebase Installations failed to get installation ID for config update listener connection.",
                                idTask.getException()));
                    } else {
                        URL url = null;
                        HttpURLConnection connection;
                        try {
                            try {
                                url = new URL(realtimeHandler.buildUrl(realtimeHandler.namespace));
                            } catch (MalformedURLException e) {
                                // url stays null
                            }
                            connection = (HttpURLConnection) url.openConnection();
                            String token = ((AuthToken) tokenTask.getResult()).token;
                            // Headers carry the installation id and the token. The connection is
                            // returned without connect being called.
                            realtimeHandler.setRequestHeaders(connection, (String) idTask.getResult(), token);
                        } catch (IOException e) {
                            // An IOException while opening or configuring becomes a failed task
                            // instead of propagating.
                            return TaskHelper.failed(new RealtimeConnectionException("Failed to open HTTP stream connection", e));
                        }
                        result = TaskHelper.completed(connection);
                    }
                }
                return result;
            }
        }
    }
}
