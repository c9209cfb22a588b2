package app.core;

import L0.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Document adapters that write a whole row. kind 2 (DocumentDao.updateAdapter) updates the row
 * with the document's id; kind 3 (DocumentDao.insertionAdapter) inserts it, replacing a row with
 * the same id or name, so saving a known document again stores its new values.
 */
public final class DocumentChangeAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Document2> {
    public final int kind;

    public DocumentChangeAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 2) {
            return "UPDATE OR ABORT `document` SET `id` = ?,`name` = ?,`icon` = ?,`description` = ?,`content` = ?,`category_id` = ?,`count` = ?,`locked` = ?,`last_modified` = ?,`last_uploaded` = ?,`created_at` = ?,`deleted` = ?,`google_drive_folder_id` = ? WHERE `id` = ?";
        }
        return "INSERT OR REPLACE INTO `document` (" + DocumentRows.COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Document2 document) {
        DocumentRows.bind(statement, document, 1);
        if (kind == 2) {
            statement.bindLong(14, document.id);
        }
    }

    /** handle: writes the row, returns the number of rows changed. */
    public int F(Document2 document) {
        return handle(document);
    }

    /** Writes the row and returns its row id (-1 when nothing was written). */
    public long insertAndReturnId(Document2 document) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, document);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
