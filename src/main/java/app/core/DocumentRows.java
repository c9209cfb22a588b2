/*
 * Shared binding code for the document DAO adapters, so an insert and an update write the same
 * fields to the same column positions. Nullable strings and timestamps become SQL NULL where
 * needed.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.Converters;

/**
 * Binds a Document2 to the 13 columns of the document table, in table order.
 */
final class DocumentRows {
    private DocumentRows() {}

    /**
     * Column list for the INSERT statement; its order must match the offsets used in bind.
     */
    static final String COLUMNS = "`id`,`name`,`icon`,`description`,`content`,`category_id`,`count`,`locked`,`last_modified`,`last_uploaded`,`created_at`,`deleted`,`google_drive_folder_id`";

    static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static void bindNullable(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Binds positions start .. start + 12. */
    static void bind(SupportSQLiteStatement statement, Document2 document, int start) {
        // The start offset lets the row sit anywhere in a statement; e.g. start 1 fills positions
        // 1 to 13 and leaves 14 for the WHERE id of the kind-2 update.
        statement.bindLong(start, document.id);
        bindNullable(statement, start + 1, document.name);
        statement.bindLong(start + 2, document.icon);
        bindNullable(statement, start + 3, document.description);
        bindNullable(statement, start + 4, document.content);
        statement.bindLong(start + 5, document.categoryId);
        statement.bindLong(start + 6, document.count);
        // Booleans are stored as 1 or 0, and deleted follows the same rule.
        statement.bindLong(start + 7, document.locked ? 1 : 0);
        bindNullable(statement, start + 8, Converters.toTimestamp(document.lastModified));
        bindNullable(statement, start + 9, Converters.toTimestamp(document.lastUploaded));
        bindNullable(statement, start + 10, Converters.toTimestamp(document.createdAt));
        statement.bindLong(start + 11, document.deleted ? 1 : 0);
        bindNullable(statement, start + 12, document.googleDriveFolderId);
    }
}
