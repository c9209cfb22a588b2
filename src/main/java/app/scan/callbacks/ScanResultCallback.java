/*
 * Picks up the result of one step in a batch and passes it on. Under the ScanActivity constructor,
 * deliverBitmap hands a decoded image to a ScanOrDiffTask on the activity's executor, sharing the
 * batch counter, document and selection. Under the MultiModeHandler constructor, onFileReady adds
 * a file to a list and calls processFiles. The Object fields hold different types for each
 * constructor, so each callback works only on an object built by its matching constructor.
 */
package app.scan.callbacks;

import android.graphics.Bitmap;

import com.galdetro.documentscanner.ScanActivity;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.image.BitmapCallback;
import app.paging.ContextHolder;
import app.paging.ScanOrDiffTask;
import app.pdf.PdfFileCallback;
import app.provider.DocumentScanner;
import app.selection.SelectionState;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScanResultCallback implements BitmapCallback, PdfFileCallback {
    /**
     * Holds the shared AtomicInteger counter under the ScanActivity constructor and a String title
     * under the other one.
     */
    public final Serializable title;
    public final Object owner;
    public final int index;
    public final Object files;
    public final Object folderName;
    public final Object fileName;

    public ScanResultCallback(ScanActivity activity, SelectionState selection, Document2 document,
                              DocumentScanner parent, AtomicInteger counter, int index) {
        this.owner = activity;
        this.files = selection;
        this.folderName = document;
        this.fileName = parent;
        this.title = counter;
        this.index = index;
    }


    /**
     * Leaves folderName and fileName null, so onFileReady passes null for both of those
     * processFiles arguments.
     */
    public ScanResultCallback(MultiModeHandler owner, ArrayList<File> files, int index, String title) {
        this.owner = owner;
        this.files = files;
        this.index = index;
        this.folderName = null;
        this.fileName = null;
        this.title = title;
    }

    @Override
    public void deliverBitmap(Bitmap bitmap) {

        ScanActivity scanActivity = (ScanActivity) owner;
        scanActivity.getClass();

        // An image that could not be read gives no page; like a failed conversion in
        // ScanOrDiffTask, it counts as done and the batch moves on to the next image.
        if (bitmap == null || bitmap.isRecycled()) {
            AtomicInteger counter = (AtomicInteger) title;
            counter.addAndGet(1);
            scanActivity.mainHandler.post(new ScanProgressTask(scanActivity, counter, (DocumentScanner) fileName,
                    (Document2) folderName, index, (SelectionState) files, 2));
        } else {

            ScanOrDiffTask task = new ScanOrDiffTask(
                    scanActivity,
                    bitmap,
                    (SelectionState) files,
                    (Document2) folderName,
                    (DocumentScanner) fileName,
                    (AtomicInteger) title,
                    this.index);

            // The conversion runs on the executor rather than the calling thread. The counter is
            // not advanced here; it is handed to the task.
            scanActivity.executor.submit(task);

        }

    }

    @Override
    public void onFileReady(File file) {

        MultiModeHandler dataManager = (MultiModeHandler) owner;
        dataManager.getClass();

        // A null file adds nothing and skips processFiles, and there is no counter to advance on
        // this path.
        if (file != null) {
            ArrayList<File> inputList = (ArrayList<File>) files;
            inputList.add(file);
            ((ContextHolder) dataManager.tertiary).processFiles(inputList, index, (String) folderName, (String) fileName, (String) title);
        }
    }

}
