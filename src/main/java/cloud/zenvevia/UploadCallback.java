/*
 * Records the outcome of a document's backup steps in a shared chain object. Each successful step
 * stamps the document's lastUploaded time and saves the document through the DocumentDao in
 * chain.f. Each failure sets chain.c. Every path ends by calling chain.a with the success, failure
 * and done callbacks.
 */
package cloud.zenvevia;

import app.core.Document2;
import app.core.DocumentDao;
import app.paging.ContextHolder;
import app.pdf.SwitchedTask;
import app.sync.EventRouter;
import app.work.TaskRunnable;

import com.google.api.services.drive.model.File;

public final class UploadCallback implements BooleanCallback, IdCallback {
    public final BackupListener onSuccess;
    public final Runnable onDone;
    public final SyncCallback onFailure;
    public final androidx.recyclerview.widget.n_2 chain;
    public final Document2 document;

    /**
     * The two constructors differ only in parameter order and assign the same fields.
     */
    public UploadCallback(androidx.recyclerview.widget.n_2 chain, Document2 document, SwitchedTask onSuccess, EventRouter onFailure, TaskRunnable onDone) {
        this.chain = chain;
        this.document = document;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onDone = onDone;
    }

    @Override
    public void onBoolResult(boolean success) {
            androidx.recyclerview.widget.n_2 chain = this.chain;
            chain.b++;
            if (success) {
                this.document.lastUploaded = ContextHolder.now();
                ((DocumentDao) this.chain.f).insertDocument(this.document);
            } else {
                this.chain.c = true;
            }
            this.chain.a(this.onSuccess, this.onFailure, this.onDone);
        }

    @Override
    public void onIdResult(String fileId) {
            // A null id sets chain.c without incrementing chain.b, unlike the other two methods
            // here, which increment it on every path.
            if (fileId == null) {
                this.chain.c = true;
                this.chain.a(this.onSuccess, this.onFailure, this.onDone);
            } else {
                // The new folder id is set on the document before the save, so the saved record
                // carries it.
                this.document.googleDriveFolderId = fileId;
                this.document.lastUploaded = ContextHolder.now();
                ((DocumentDao) this.chain.f).insertDocument(this.document);
                // chain.b is incremented only after the document has been saved.
                this.chain.b++;
                this.chain.a(this.onSuccess, this.onFailure, this.onDone);
            }
        }

    public void onFileUploaded(File file) {
        this.chain.b++;
        // A null file sets chain.c and leaves the document unsaved.
        if (file == null) {
            this.chain.c = true;
        } else {
            this.document.lastUploaded = ContextHolder.now();
            ((DocumentDao) this.chain.f).insertDocument(this.document);
        }
        this.chain.a(this.onSuccess, this.onFailure, this.onDone);
    }

    public UploadCallback(androidx.recyclerview.widget.n_2 chain, SwitchedTask onSuccess, EventRouter onFailure, TaskRunnable onDone, Document2 document) {
        this.chain = chain;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onDone = onDone;
        this.document = document;
    }
}
