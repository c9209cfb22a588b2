package app.scan.callbacks;

import com.galdetro.documentscanner.ScanActivity;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.Document2;
import app.provider.DocumentScanner;
import app.selection.SelectionState;

/**
 * Posted to the scan screen's main handler once an imported image has been saved as a page: it
 * moves the batch on to the next image (ScanActivity.processImage), which finishes the batch after
 * the last one. mode 2 is the only mode callers use.
 */
public final class ScanProgressTask implements Runnable {
    public final ScanActivity activity;
    public final AtomicInteger counter;
    public final DocumentScanner document;
    public final Document2 documentEntity;
    public final int docId;
    public final SelectionState selection;
    public final int mode;

    public ScanProgressTask(ScanActivity activity, AtomicInteger counter, DocumentScanner document,
                            Document2 documentEntity, int docId, SelectionState selection, int mode) {
        this.activity = activity;
        this.counter = counter;
        this.document = document;
        this.documentEntity = documentEntity;
        this.docId = docId;
        this.selection = selection;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.processImage(counter, document, documentEntity, docId, selection);
    }
}
