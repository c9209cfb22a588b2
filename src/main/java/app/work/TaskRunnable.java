/*
 * Wraps one of eleven deferred jobs in a Runnable. The constructor stores a mode and up to three
 * untyped arguments, and run() switches on the mode, casting each argument to the type that branch
 * expects. Modes 0 to 9 cover: a session update, three kinds of event sends, an asynchronous
 * callable, logging of a newly seen personalization choice, completion of a registered fetch,
 * corner detection on a picked image, emoji font loading and the end of a view transition. Any
 * other mode reads changed pages from the database and sends them through a Drive backup manager.
 * Callers must pair each mode with arguments of the matching types, because a mismatch only shows
 * up as a ClassCastException when run() executes.
 */
package app.work;

import app.paging.ContextHolder;

import futures.PendingResult;

import tasks.SignInTask;
import tasks.ResultCallback;
import tasks.DirectExecutor;

import callbacks.CallbackAdapter;

import events.EventBuilder;
import events.EventMessage;
import events.EventPayload;
import events.EventSink;
import events.TextPayload;
import events.ValuePayload;

import transport.EventClient;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import service.ServiceLocator;

import com.google.android.gms.internal.ads.Kj;
import com.google.firebase.perf.session.SessionManager;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.ScanActivity;

import scheduler.TaskEntry;
import scheduler.TaskRegistry;
import scheduler.TaskListener;

import app.scan.callbacks.ScanMenuListener;

import app.core.Document2;
import app.core.Page;
import app.core.PageWithDocument;
import app.core.ResourceHolder;

import cloud.zenvevia.DriveBackupManager;
import cloud.zenvevia.DriveClient;
import cloud.zenvevia.FileRecordAdapter;
import cloud.zenvevia.FileRecordCallback;
import cloud.zenvevia.FileUploadTask;
import cloud.zenvevia.SyncCallback;

import app.pdf.SwitchedTask;

import app.sync.EventRouter;

import app.util.DateConverter;
import app.util.FontLoader;
import app.support.LoaderCallback;
import app.util.PrefParser;

import app.preference.PrefEntry;

import app.bridge.EmojiInitializer;

import remoteconfig.update.UpdateHandler;

import configstorage.FileContent2;

import providers.PendingConfig;

import analytics.AnalyticsLogger;

import transition.TransitionOwner;
import transition.TransitionTask;

import app.common.RemoteAdUtil;

import fonts.FontHandle;

import emoji.EmojiLoader;
import emoji.EmojiLoaderImpl;
import emoji.LoadCallback;

import collection.LongMap;

import androidx.room.util.CursorUtil;
import sqlite.QueryRunner;
import taskutil.TaskFactory;

import persistence.Database;
import database.SqlQuery;

import androidx.recyclerview.widget.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 9 have their own cases, and every other value,
     * negative ones included, falls to the page-sync default branch.
     */
    public final int mode;
    /**
     * The meaning of the three arguments depends on mode. For example, mode 6 expects a
     * TaskRegistry, a PendingResult holding a Boolean and a TaskEntry, in that order.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The mode is the last parameter even though it is stored first. Nothing is checked here, so
     * wrong argument types fail only later, inside run().
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    /**
     * Mode 8 looks up the emoji font through FontLoader, points its loader's callback executor at
     * the given pool and starts loading. Any throwable, a missing provider included, is reported
     * to the callback and the pool is then shut down.
     */
    private final void initEmojiCompat() {
        EmojiInitializer initializer = (EmojiInitializer) this.arg1;
        LoaderCallback fontResultHandler = (LoaderCallback) this.arg2;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg3;
        // This line sits outside the try block, so a null initializer throws NullPointerException
        // here instead of reaching onFailed.
        initializer.getClass();
        try {
            FontHandle fontHandle = FontLoader.find(initializer.context);
            if (fontHandle == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            EmojiLoaderImpl emojiLoaderImpl = (EmojiLoaderImpl) fontHandle.loader;
            // The executor is set under the loader's lock before load() starts, so code that reads
            // it under the same lock sees the pool passed in here.
            synchronized (emojiLoaderImpl.lock) {
                emojiLoaderImpl.callbackExecutor = threadPoolExecutor;
            }
            ((EmojiLoader) fontHandle.loader).load(new LoadCallback(fontResultHandler, threadPoolExecutor));
        } catch (Throwable th) {
            fontResultHandler.onFailed(th);
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * Mode 6 waits for the fetch future. Then, under the registry lock, it removes the entry for
     * its key only if that entry is still the one registered, and reports the outcome to every
     * listener.
     */
    private final void finishFetch() {
        TaskRegistry registry = (TaskRegistry) this.arg1;
        PendingResult future = (PendingResult) this.arg2;
        TaskEntry entry = (TaskEntry) this.arg3;
        registry.getClass();
        // Stays false when get() is interrupted or the future failed, so listeners are then told
        // the fetch failed.
        boolean wasSuccessful = false;
        try {
            // Blocks the running thread until the future completes.
            wasSuccessful = ((Boolean) future.get()).booleanValue();
        } catch (InterruptedException e) {
        } catch (ExecutionException e2) {
        }
        synchronized (registry.lock) {
            // The key is parsed from the entry's source, so it matches the key the entry was
            // registered under.
            PrefEntry prefEntry = PrefParser.parse(entry.source);
            String key = prefEntry.key;
            // The identity check stops a late-finishing older fetch from removing a newer entry
            // that was registered under the same key.
            if (registry.getTask(key) == entry) {
                registry.remove(key);
            }
            ServiceLocator.getInstance().getClass();
            // Listeners run while the registry lock is held, so a slow listener delays any other
            // code waiting on that lock.
            for (TaskListener listener : registry.listeners) {
                listener.onResult(prefEntry, wasSuccessful);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 forwards the session manager, context and category unchanged to a static
                // method of SessionManager.
                SessionManager sessionManager = (SessionManager) this.arg1;
                Context context = (Context) this.arg2;
                Category category = (Category) this.arg3;
                SessionManager.b(sessionManager, context, category);
                return;
            case 1:
                // Modes 1 to 3 differ only in which setter fills the new message: a ValuePayload,
                // an EventPayload or a TextPayload. Each then sends the builder to the client
                // along with the EventSink from arg3.
                EventClient eventClient = (EventClient) this.arg1;
                eventClient.getClass();
                EventBuilder builder = EventMessage.newBuilder();
                // ensureMutable() must come before the setter, because the setter writes directly
                // into builder.message.
                builder.ensureMutable();
                EventMessage.setValue((EventMessage) builder.message, (ValuePayload) this.arg2);
                eventClient.send(builder, (EventSink) this.arg3);
                return;
            case 2:
                EventClient eventClient2 = (EventClient) this.arg1;
                eventClient2.getClass();
                EventBuilder builder2 = EventMessage.newBuilder();
                builder2.ensureMutable();
                EventMessage.setPayload((EventMessage) builder2.message, (EventPayload) this.arg2);
                eventClient2.send(builder2, (EventSink) this.arg3);
                return;
            case 3:
                EventClient eventClient3 = (EventClient) this.arg1;
                eventClient3.getClass();
                EventBuilder builder3 = EventMessage.newBuilder();
                builder3.ensureMutable();
                EventMessage.setText((EventMessage) builder3.message, (TextPayload) this.arg2);
                eventClient3.send(builder3, (EventSink) this.arg3);
                return;
            case 4:
                // Mode 4 calls the callable on the current thread and attaches a success listener
                // that forwards to resultCallback on the given executor. An exception thrown by
                // call() itself goes straight to setException.
                Callable callable = (Callable) this.arg1;
                Executor executor = (Executor) this.arg2;
                ResultCallback resultCallback = (ResultCallback) this.arg3;
                try {
                    ((SignInTask) callable.call()).addOnSuccessListener(executor, new CallbackAdapter(resultCallback, 2));
                    return;
                } catch (Exception e) {
                    resultCallback.setException(e);
                    return;
                }

            case 5:
                // Mode 5 logs a personalization assignment for the key in arg2. It returns
                // silently if no logger is available, if either JSON object of the fetched content
                // is empty, if the key has no choice entry, or if that entry's choiceId is empty.
                UpdateHandler updateHandler = (UpdateHandler) this.arg1;
                String string = (String) this.arg2;
                FileContent2 fetchedContent = (FileContent2) this.arg3;
                Kj configState = updateHandler.state;
                PendingConfig loggerProvider = (PendingConfig) configState.C;
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) loggerProvider.get();
                if (analyticsLogger == null) {
                    return;
                }
                JSONObject choices = fetchedContent.choices;
                if (choices.length() < 1) {
                    return;
                }
                JSONObject defaults = fetchedContent.defaults;
                if (defaults.length() < 1) {
                    return;
                }
                JSONObject optJSONObject = choices.optJSONObject(string);
                if (optJSONObject == null) {
                    return;
                }
                String optString = optJSONObject.optString("choiceId");
                if (optString.isEmpty()) {
                    return;
                }
                // The lookup and the put share one lock on the map, so a choice already recorded
                // for the key is never logged again. For example, if the map holds "c1" for the
                // key and choiceId is "c1", the method returns without logging.
                synchronized (((Map) configState.D)) {
                    String currentChoice = (String) ((Map) configState.D).get(string);
                    if (optString.equals(currentChoice)) {
                        return;
                    }
                    ((Map) configState.D).put(string, optString);
                }
                // Logging happens after the lock is released. The arm value comes from defaults
                // under the same key, and the arm index falls back to -1 when absent.
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", string);
                bundle.putString("arm_value", defaults.optString(string));
                bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                bundle.putString("group", optJSONObject.optString("group"));
                analyticsLogger.logEvent("fp", "personalization_assignment", bundle);
                // A second event carries only the choice id.
                Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", optString);
                analyticsLogger.logEvent("fp", "_fpc", bundle2);
                return;

            case 6:
                finishFetch();
                return;
            case 7:

                // Mode 7 handles an image picked for ScanActivity. A null bitmap shows a message
                // and stops. Otherwise the image is saved to the temp folder, optionally rotated,
                // and its corners are detected before the preview loads.
                ScanActivity scanActivity = (ScanActivity) this.arg1;
                Bitmap bitmap = (Bitmap) this.arg2;
                if (bitmap == null) {
                    scanActivity.progressHelper.showMessage(R.string.unable_to_load_selected_image);
                    return;
                }
                final ScanMenuListener scanMenuListener = (ScanMenuListener) this.arg3;
                String fileName = ContextHolder.generateFileName();
                // The previous temp file name is passed in and the returned name replaces it in
                // the activity.
                scanActivity.tempImageFileName = scanActivity.progressHelper.saveBitmap(bitmap, fileName, "Images/Temp", scanActivity.tempImageFileName);
                // Saving has already happened, so in rotate mode 2 only the in-memory bitmap is
                // turned by -90 degrees, not the saved file.
                if (scanActivity.progressHelper.getInt(1, "camera_rotate_mode") == 2) {
                    bitmap = ContextHolder.rotateBitmap(bitmap, -90.0f);
                }
                // Each scale factor is the bitmap size divided by 256, computed after any
                // rotation. For example, a 1024 by 768 bitmap gives 4.0 and 3.0.
                double scaleX = bitmap.getWidth() / 256.0d;
                double scaleY = bitmap.getHeight() / 256.0d;
                try {
                    // scaledBitmap is assigned before detection runs, so it already points at the
                    // possibly rotated bitmap if detection throws.
                    scanActivity.scaledBitmap = bitmap;
                    scanActivity.cropPoints = scanActivity.detectCorners(bitmap, scaleX, scaleY);
                } catch (Throwable th) {
                    th.printStackTrace();
                    scanActivity.progressHelper.showError(scanActivity.getString(R.string.something_went_wrong));
                    scanActivity.finish();
                    return;
                }
                // Runs only after detection succeeded, with the newly detected crop points.
                scanMenuListener.loadPreview(scanActivity.cropPoints);
                return;

            case 8:
                initEmojiCompat();
                return;

            case 9:
                // Mode 9 finishes the container's transition for the view, then tells the owner
                // found on the task that the transition has ended.
                final ViewGroup container = (ViewGroup) this.arg1;
                final View viewToAnimate = (View) this.arg2;
                final TransitionTask transitionTask = (TransitionTask) this.arg3;
                // endViewTransition is called first, so the container is done with the view before
                // onEnd runs.
                container.endViewTransition(viewToAnimate);
                final TransitionOwner animator = (TransitionOwner) transitionTask.owner.mode;
                animator.onEnd(transitionTask);
                return;

            default:
                // Uploads pages changed since their last upload and handles pages marked as deleted
                final n_2 syncHelper = (n_2) this.arg1;
                // The resource holder supplies both the database queried below and
                // updateLastUploaded, which the deleted-document path calls later.
                final ResourceHolder resourceHolder = (ResourceHolder) syncHelper.g;
                resourceHolder.getClass();
                // Selects pages that were never uploaded or were changed after their last upload.
                // For example, last_modified 200 with last_uploaded 100 matches, and 100 with 200
                // does not.
                final String sql = "SELECT * FROM page WHERE (last_modified > last_uploaded OR last_uploaded IS NULL) OR (deleted = 1 AND google_drive_file_id IS NOT NULL AND last_modified > last_uploaded)";
                SqlQuery statement = SqlQuery.acquire(0, sql);
                Database database = (Database) resourceHolder.store;
                // The page read and the document lookup share one transaction, so both see the
                // same database state.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                ArrayList<PageWithDocument> results;
                try {
                    Cursor cursor = QueryRunner.query(database, statement, true);
                    try {
                        // Column indices are resolved once, up front. A missing column throws
                        // before any row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                        int documentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "document_id");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                        int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int lastUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_uploaded");
                        int driveFileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "google_drive_file_id");
                        int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");

                        // The first pass collects each document id as a key with a null value.
                        // Repeated ids just overwrite the same key.
                        LongMap documentsById = new LongMap();
                        while (true) {
                            if (cursor.moveToNext()) {
                                Long documentKey = cursor.isNull(documentIdIndex) ? null : cursor.getLong(documentIdIndex);
                                if (documentKey != null) {
                                    documentsById.put(documentKey, null);
                                }

                            } else {
                                break;
                            }
                        }
                        // Rewinds to before the first row so the second pass starts again from the
                        // top.
                        cursor.moveToPosition(-1);
                        // The second pass takes each page's document from this map, so the lookup
                        // must finish before that loop starts.
                        resourceHolder.loadDocumentsByIds(documentsById);
                        ArrayList<PageWithDocument> pageList = new ArrayList<>(cursor.getCount());


                        while (cursor.moveToNext()) {
                            Page page = null;
                            // A Page is built only when at least one column is non-null. An
                            // all-null row still adds an entry, with a null page.
                            if (!cursor.isNull(idIndex) || !cursor.isNull(nameIndex) || !cursor.isNull(descriptionIndex) || !cursor.isNull(contentIndex) || !cursor.isNull(documentIdIndex) || !cursor.isNull(positionIndex) || !cursor.isNull(pathIndex) || !cursor.isNull(lastModifiedIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(lastUploadedIndex) || !cursor.isNull(driveFileIdIndex) || !cursor.isNull(deletedIndex)) {
                                // Columns land in differently named fields: description goes to
                                // path, content to thumbName, path to imageName, last_modified to
                                // createdAt, created_at to modifiedAt, last_uploaded to takenAt,
                                // google_drive_file_id to filterName and deleted to selected. The
                                // sync code below relies on filterName and selected.
                                Page newPage = new Page();
                                newPage.id = cursor.getInt(idIndex);
                                newPage.text = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                newPage.path = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                newPage.thumbName = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                                newPage.documentId = cursor.getLong(documentIdIndex);
                                newPage.pageNumber = cursor.getInt(positionIndex);
                                newPage.imageName = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                                Long timestamp = cursor.isNull(lastModifiedIndex) ? null : cursor.getLong(lastModifiedIndex);
                                newPage.createdAt = DateConverter.fromTimestamp(timestamp);
                                Long timestamp2 = cursor.isNull(createdAtIndex) ? null : cursor.getLong(createdAtIndex);
                                newPage.modifiedAt = DateConverter.fromTimestamp(timestamp2);
                                Long timestamp3 = cursor.isNull(lastUploadedIndex) ? null : cursor.getLong(lastUploadedIndex);
                                newPage.takenAt = DateConverter.fromTimestamp(timestamp3);
                                newPage.filterName = cursor.isNull(driveFileIdIndex) ? null : cursor.getString(driveFileIdIndex);
                                // Any nonzero value in deleted counts as true.
                                newPage.selected = cursor.getInt(deletedIndex) != 0;
                                page = newPage;
                            }
                            Long documentKey = cursor.isNull(documentIdIndex) ? null : cursor.getLong(documentIdIndex);
                            Document2 document = documentKey != null ? (Document2) documentsById.get(documentKey, null) : null;
                            PageWithDocument pageWithDocument = new PageWithDocument();
                            pageWithDocument.page = page;
                            pageWithDocument.document = document;
                            pageList.add(pageWithDocument);
                        }
                        // The transaction is marked successful only after every row has been
                        // mapped. An exception skips this line, so endTransaction ends it without
                        // marking it successful.
                        database.setTransactionSuccessful();
                        results = pageList;
                    } finally {
                        // The cursor and the statement are released even when mapping throws, and
                        // this happens before the transaction ends.
                        cursor.close();
                        statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
                // This batch's size is added to the helper's running count. If the sum is still
                // zero, only onEmpty runs and nothing reaches Drive.
                syncHelper.a += results.size();
                results.size();
                if (syncHelper.a == 0) {
                    ((SyncCallback) this.arg2).onEmpty();
                    return;
                }
                // Groups pages by document id, so each document's folder id and deleted flag are
                // read once, from its first page. For example, pages of documents 3, 3 and 7 form
                // two groups. HashMap iteration means groups are handled in no fixed order.
                HashMap<Integer, List<PageWithDocument>> hashMap = new HashMap<>();
                for (PageWithDocument pageWithDocument : results) {
                    int documentId = pageWithDocument.document.id;
                    if (!hashMap.containsKey(documentId)) {
                        hashMap.put(documentId, new ArrayList<>());
                    }
                    ((List) hashMap.get(documentId)).add(pageWithDocument);
                }
                for (List<PageWithDocument> pages : hashMap.values()) {
                    if (pages != null && !pages.isEmpty()) {
                        String driveFolderId = ((PageWithDocument) pages.get(0)).document.googleDriveFolderId;
                        Document2 firstDocument = ((PageWithDocument) pages.get(0)).document;
                        // For a deleted document, each page that has a Drive file id gets that
                        // file deleted. A page without an id skips Drive and just has its upload
                        // time set to now.
                        if (firstDocument.deleted) {
                            for (PageWithDocument deletedEntry : pages) {
                                Page deletedPage = deletedEntry.page;
                                String driveFileId = deletedPage.filterName;
                                // The final FileRecordCallback argument tells the three paths
                                // apart: 0 here, 1 for a deleted page of a live document and 2 for
                                // an upload.
                                if (driveFileId != null && !driveFileId.isEmpty()) {
                                    ((DriveBackupManager) syncHelper.d).deleteFile(deletedPage.filterName, new FileRecordCallback(syncHelper, deletedPage, (SwitchedTask) this.arg2, (EventRouter) this.arg3, 0));
                                } else {
                                    // The last_uploaded update happens right away and is not
                                    // wrapped in the transaction used above.
                                    syncHelper.b++;
                                    int pageId = deletedPage.id;
                                    ((ContextHolder) syncHelper.e).getClass();
                                    resourceHolder.updateLastUploaded(pageId, ContextHolder.now());
                                    syncHelper.a((SyncCallback) this.arg2, (SyncCallback) this.arg3, null);
                                }
                            }
                        } else {
                            for (PageWithDocument changedEntry : pages) {
                                Page changedPage = changedEntry.page;
                                // Inside a live document, a page whose deleted column was set has
                                // its Drive file removed instead of being uploaded.
                                if (changedPage.selected) {
                                    ((DriveBackupManager) syncHelper.d).deleteFile(changedPage.filterName, new FileRecordCallback(syncHelper, changedPage, (SwitchedTask) this.arg2, (EventRouter) this.arg3, 1));
                                } else {
                                    // The file path joins the storage path, the document's folder
                                    // name and the page's image name, with ".jpg" passed to
                                    // concat.
                                    String filePath = RemoteAdUtil.concat(new StringBuilder().append(((ContextHolder) syncHelper.e).getStoragePath())
                                            .append("/").append(firstDocument.getFolderName()).append("/"), changedPage.imageName,
                                            ".jpg");
                                    FileRecordCallback uploadCallback = new FileRecordCallback(syncHelper, changedPage, (SwitchedTask) this.arg2, (EventRouter) this.arg3, 2);
                                    DriveBackupManager driveBackupManager = (DriveBackupManager) syncHelper.d;
                                    DriveClient driveClient = driveBackupManager.driveClient;
                                    // With no Drive client, nothing is started for this page and
                                    // uploadCallback is never invoked.
                                    if (driveClient != null) {
                                        SignInTask uploadTask;
                                        // An empty or null folder id skips the upload. The task
                                        // from forResult(null) still gets the same two listeners
                                        // below.
                                        if (TextUtils.isEmpty(driveFolderId)) {
                                            uploadTask = TaskFactory.forResult(null);
                                        } else {
                                            ResultCallback uploadResult = new ResultCallback();
                                            // The upload runs on the client's executor and reports
                                            // through uploadResult, whose task receives the
                                            // listeners below.
                                            driveClient.executor.execute(new FileUploadTask(driveClient, filePath, driveFolderId, uploadResult));
                                            uploadTask = uploadResult.task;
                                        }
                                        // The success listener runs on the completing thread; a
                                        // failed upload reaches the callback through the failure
                                        // listener.
                                        uploadTask.addOnSuccessListener(DirectExecutor.INSTANCE, new FileRecordAdapter(uploadCallback));
                                        // One adapter is attached for success and a separate one
                                        // for failure, and both wrap the same uploadCallback.
                                        uploadTask.addOnFailureListener(new FileRecordAdapter(uploadCallback));
                                    }

                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
