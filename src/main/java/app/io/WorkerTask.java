/*
 * Runs one background job per instance, chosen by kind, with target cast to the type that job
 * needs. The jobs flush a changed entry map through an EntryWriter, look up a registry entry, or
 * load JSON file content. Others cache page lists for each listed document, hand out the next
 * alarm id from a stored counter, return a config snapshot's value, or report a null result to a
 * callback. The file read locks its FileStore, the same object DocumentTask.writeFile locks when
 * writing that store.
 */
package app.io;

import app.paging.ContextHolder;

import app.connection.ConnectionHolder;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.exec.ExecutorCall;

import remoteconfig.update.ServiceRegistry;

import app.sync.ConfigSnapshot;

import app.core.Document2;

import app.ads.bridge.MultiModeHandler;

import app.preference.PreferenceEntry;

import app.work.WorkContextHolder;

import app.checks.Preconditions;

import app.callback.ResultCallback;

import configstorage.FileContent2;
import configstorage.FileStore;

/**
 * Runs one of several background jobs, chosen by {@code kind}.
 */
public final class WorkerTask implements Callable {

    /**
     * Every value other than 0 to 5 goes to the callback branch.
     */
    public final int kind;
    public final Object target;

    public WorkerTask(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws IOException {
        switch (kind) {
            case 0:
                ConnectionHolder connectionHolder = (ConnectionHolder) target;
                ((AtomicReference) connectionHolder.pendingRef).set(null);
                Map concurrentHashMap = null;
                synchronized (connectionHolder) {
                    // The mark works as a changed flag, read and cleared in one synchronized step.
                    // Of several runs of this job after one change, only the first gets the map;
                    // the rest find it unmarked and write nothing.
                    if (((AtomicMarkableReference) connectionHolder.markedRef).isMarked()) {
                        concurrentHashMap = ((EntryMap) ((AtomicMarkableReference) connectionHolder.markedRef).getReference()).asMap();
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) connectionHolder.markedRef;
                        atomicMarkableReference.set((EntryMap) atomicMarkableReference.getReference(), false);
                    }
                }
                // The write runs after the lock is released, so the holder is not locked during
                // it.
                if (concurrentHashMap != null) {
                    ExecutorCall executorCall = (ExecutorCall) connectionHolder.call;
                    ((EntryWriter) executorCall.handler).writeMap((String) executorCall.key, concurrentHashMap, connectionHolder.tag);
                }
                return null;
            case 1:
                return ((ServiceRegistry) target).get("firebase");
            case 2:
                return readFile();
            case 3:
                ContextHolder contextHolder = ((DocumentsListFragment) target).prefsHelper;
                // Each document's pages are read through a new MultiModeHandler by document id and
                // stored under the document name; the job always returns true.
                ArrayList docs = ((DocumentsListFragment) target).docsAdapter.getItems();
                contextHolder.getClass();
                Iterator it = docs.iterator();
                while (it.hasNext()) {
                    Document2 modelDocument = (Document2) it.next();
                    new ArrayList<>();
                    MultiModeHandler multiModeHandler = new MultiModeHandler((Context) contextHolder.context);
                    ArrayList pages = modelDocument == null ? null : multiModeHandler.getPagesByDocument(modelDocument.id);
                    contextHolder.storePages(modelDocument.getName(), pages);
                }
                return true;
            case 4:
                WorkContextHolder workContextHolder = (WorkContextHolder) target;
                Preconditions.checkNotNull(workContextHolder, "this$0");
                WorkDatabase workDatabase = (WorkDatabase) workContextHolder.database;
                // A missing counter counts as 0. For example, a stored 5 returns 5 and saves 6,
                // while no stored value returns 0 and saves 1.
                Long l = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                int longValue = l != null ? (int) l.longValue() : 0;
                // Wraps to 0 after Integer.MAX_VALUE
                int nextValue = longValue != Integer.MAX_VALUE ? longValue + 1 : 0;
                workDatabase.preferenceDao().insertPreference(new androidx.work.impl.model.Preference("next_alarm_manager_id", (long) nextValue));
                // Returns the value as read, before the increment.
                return longValue;
            case 5:
                return ((ConfigSnapshot) target).value;
            default:
                ((ResultCallback) target).onResult(null);
                return null;
        }
    }

    /**
     * Reads the whole file into a buffer sized by available() with one read call, decodes it as
     * UTF-8 and parses it as JSON into FileContent2. A missing file or malformed JSON returns
     * null, while other IOExceptions propagate. An opened stream is closed in the finally block.
     */
    private Object readFile() throws IOException {
        FileInputStream fileInputStream = null;
        FileStore otaStore = (FileStore) target;
        // Locks the FileStore object, so on the same store this read does not overlap
        // DocumentTask.writeFile.
        synchronized (otaStore) {
            try {
                try {
                    fileInputStream = otaStore.context.openFileInput(otaStore.fileName);
                    int length = fileInputStream.available();
                    byte[] inputBuffer = new byte[length];
                    fileInputStream.read(inputBuffer, 0, length);
                    return FileContent2.fromJson(new JSONObject(new String(inputBuffer, "UTF-8")));
                } catch (JSONException | FileNotFoundException e) {
                    return null;
                }
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
    }
}
