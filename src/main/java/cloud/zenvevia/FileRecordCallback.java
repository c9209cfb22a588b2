/*
 * Records the outcome of one page's backup step in a shared chain object and then calls chain.a
 * with the success and failure listeners. Every path increments chain.b. A failure sets chain.c,
 * while a success stamps the page's last-uploaded time through the ResourceHolder in chain.g.
 * storeFileId also writes the uploaded file's Drive id onto the page row.
 */
package cloud.zenvevia;

import app.core.Page;
import app.core.ResourceHolder;
import app.paging.ContextHolder;
import app.pdf.SwitchedTask;
import app.sync.EventRouter;

import persistence.Database;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.api.services.drive.model.File;

public final class FileRecordCallback implements BooleanCallback {
    public final int mode;
    public final androidx.recyclerview.widget.n_2 chain;
    public final Page page;
    public final BackupListener onSuccess;
    public final SyncCallback onFailure;

    public FileRecordCallback(androidx.recyclerview.widget.n_2 chain, Page page, SwitchedTask onSuccess, EventRouter onFailure, int mode) {
        this.mode = mode;
        this.chain = chain;
        this.page = page;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onBoolResult(boolean success) {
        // The two mode branches perform the same steps with the if reversed, so mode does not
        // change the outcome.
        switch (this.mode) {
            case 0: {
                androidx.recyclerview.widget.n_2 chain = this.chain;
                chain.b++;
                if (success) {
                    ((ResourceHolder) this.chain.g).updateLastUploaded(this.page.id, ContextHolder.now());
                } else this.chain.c = true;

                // This class always passes null as chain.a's third argument.
                this.chain.a(this.onSuccess, this.onFailure, null);
                return;
            }
            default: {
                androidx.recyclerview.widget.n_2 chain = this.chain;
                chain.b++;
                if (!success) this.chain.c = true;
                else {
                    ((ResourceHolder) this.chain.g).updateLastUploaded(this.page.id, ContextHolder.now());
                }

                this.chain.a(this.onSuccess, this.onFailure, null);
                return;
            }
        }
    }

    public void storeFileId(File file) {
            this.chain.b++;
            // A File with no id is treated like a null File: chain.c is set and nothing is
            // written.
            if (file == null || file.getId() == null) {
                this.chain.c = true;
            } else {
                ResourceHolder holder = (ResourceHolder) this.chain.g;
                holder.updateLastUploaded(this.page.id, ContextHolder.now());
                String driveFileId = file.getId();
                // Saves the page's Drive file id inside a transaction
                Database database = (Database) holder.database;
                database.assertNotMainThread();
                // The page DAO's kind-0 statement: UPDATE page SET google_drive_file_id = ? WHERE id = ?
                app.core.SharedStatement statement = (app.core.SharedStatement) holder.driveFileIdStatement;
                // The compiled statement comes from a shared holder and must be released in the
                // finally below, even if binding or the update throws.
                SupportSQLiteStatement compiled = statement.acquire();
                if (driveFileId == null) {
                    compiled.bindNull(1);
                } else {
                    compiled.bindString(1, driveFileId);
                }
                // Parameter 2 binds the page id for the WHERE clause.
                compiled.bindLong(2, this.page.id);
                try {
                    database.beginTransaction();
                    try {
                        compiled.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        // endTransaction runs whether or not setTransactionSuccessful was reached.
                        database.endTransaction();
                    }
                } finally {
                    statement.release(compiled);
                }
            }

            this.chain.a(this.onSuccess, this.onFailure, null);
        }
}
