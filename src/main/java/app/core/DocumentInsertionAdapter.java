package app.core;

import L0.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Document adapter kept in DocumentDao.deletionAdapter (kind 1): its callers use it to remove a
 * document row by id, and F returns the number of rows removed.
 */
public final class DocumentInsertionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Document2> {
    public final int kind;

    public DocumentInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `document` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Document2 document) {
        statement.bindLong(1, document.id);
    }

    /** handle: deletes the document's row. */
    public int F(Document2 document) {
        return handle(document);
    }
}
