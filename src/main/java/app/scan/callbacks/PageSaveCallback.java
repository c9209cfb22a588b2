/*
 * Reports the outcome of one page in a page-by-page batch whose progress is shared through an
 * AtomicInteger counter. Each constructor fills the same Object fields with different types, and
 * each callback casts back to one of those layouts. onFileReady needs the MultiModeHandler
 * constructor and onError needs the ScanActivity one, so receiving the other callback fails with
 * ClassCastException. Both paths advance the counter before handing control on, either back into
 * loadPagesRecursively or to a ScanProgressTask posted to the main thread.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.ScanActivity;
import com.galdetro.documentscanner.databases.AppDatabase;

import app.core.Document2;
import app.core.Page;
import app.ads.bridge.MultiModeHandler;
import app.pdf.ErrorCallback;
import app.pdf.ItemInfo;
import app.pdf.PdfFileCallback;
import app.provider.DocumentScanner;
import app.selection.SelectionState;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PageSaveCallback implements ErrorCallback, PdfFileCallback {
    public final Object callback;
    public final Object pages;
    public final Object settings;
    public final AtomicInteger counter;
    public final int index;
    public final Serializable files;
    public final Object repo;

    public PageSaveCallback(ScanActivity activity, String path, Document2 document, int index,
                            AtomicInteger counter, DocumentScanner parent, SelectionState selection) {
        this.repo = activity;
        this.files = path;
        this.settings = document;
        this.index = index;
        this.counter = counter;
        this.pages = parent;
        this.callback = selection;
    }

    public PageSaveCallback(MultiModeHandler owner, ArrayList<File> files, AtomicInteger counter,
                            com.google.android.gms.internal.auth.l_2 generator, List<Page> pageList,
                            int index, ItemInfo itemInfo) {
        this.repo = owner;
        this.files = files;
        this.counter = counter;
        this.settings = generator;
        this.pages = pageList;
        this.index = index;
        this.callback = itemInfo;
    }

    @Override
    public void onFileReady(File file) {

        MultiModeHandler dataManager = (MultiModeHandler) repo;
        dataManager.getClass();

        ArrayList<File> inputList = (ArrayList<File>) files;
        // A null file still counts as handled: it is left out of the list, but the counter still
        // advances before the next loadPagesRecursively call.
        if (file != null) {inputList.add(file);}
        counter.set(counter.get() + 1);
        dataManager.loadPagesRecursively(
                counter,
                (com.google.android.gms.internal.auth.l_2) settings,
                (List<Page>) pages,
                index,
                inputList,
                (ItemInfo) callback);
    }

    @Override
    public void onError(String result) {

        ScanActivity activity = (ScanActivity) repo;
        // On error a page row is still stored. The path fills two of the arguments, and the
        // document's count and this index fill two more. A null message becomes an empty string.
        Page page = new Page(((String) files),
                ((Document2) settings).count, index, ((String) files),
                result != null ? result : "");

        ((AppDatabase) activity.documentStore.
                database).pageDao().insert(page);
        counter.addAndGet(1);

        // Mode 2 is the same mode that ScanResultCallback posts for an image it could not read.
        ScanProgressTask task = new ScanProgressTask(activity, counter, (DocumentScanner) pages, (Document2) settings, index, (SelectionState) callback, 2);
        activity.mainHandler.post(task);

    }

}
