package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.Converters;

/**
 * Insertion adapter shared by the DAOs; kind picks the table: 0 a category (Document), 2 a page
 * (Page). The row id is given by the table (id 0 means "new"). A category whose name exists is
 * not inserted: its insert gives -1.
 */
public final class InsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "INSERT OR IGNORE INTO `category` (`id`,`name`,`icon`,`color`,`doc_count`,`last_modified`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
        return "INSERT OR ABORT INTO `page` (`id`,`name`,`description`,`content`,`document_id`,`position`,`path`,`last_modified`,`created_at`,`google_drive_file_id`,`last_uploaded`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 0) {
            // Same field-to-column pairing as DocumentQueryCallable reads back.
            Document category = (Document) entity;
            statement.bindLong(1, category.id);
            DocumentRows.bindNullable(statement, 2, category.name);
            DocumentRows.bindNullable(statement, 3, category.category);
            statement.bindLong(4, category.color);
            statement.bindLong(5, category.count);
            DocumentRows.bindNullable(statement, 6, Converters.toTimestamp(category.createdAt));
            return;
        }
        // Same field-to-column pairing as the page queries read back (TaskRunnable).
        Page page = (Page) entity;
        statement.bindLong(1, page.id);
        DocumentRows.bindNullable(statement, 2, page.text);
        DocumentRows.bindNullable(statement, 3, page.path);
        DocumentRows.bindNullable(statement, 4, page.thumbName);
        statement.bindLong(5, page.documentId);
        statement.bindLong(6, page.pageNumber);
        DocumentRows.bindNullable(statement, 7, page.imageName);
        DocumentRows.bindNullable(statement, 8, Converters.toTimestamp(page.createdAt));
        DocumentRows.bindNullable(statement, 9, Converters.toTimestamp(page.modifiedAt));
        DocumentRows.bindNullable(statement, 10, page.filterName);
        DocumentRows.bindNullable(statement, 11, Converters.toTimestamp(page.takenAt));
        statement.bindLong(12, page.deleted ? 1 : 0);
    }

    /** insertAndReturnId: the new row's id. */
    public Long H(Object entity) {
        return insertAndReturnId(entity);
    }
}
