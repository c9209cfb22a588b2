/*
 * A single Room deletion-or-update adapter class serves the page and category tables. The integer
 * kind decides both the SQL text and how bind reads the entity, so the two branches must stay in
 * step.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletion-or-update adapter shared by the DAOs; kind picks the statement: 4 deletes a page by
 * id, 5 updates every column of a page by id, 6 deletes a category by id.
 */
public final class EntityAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public EntityAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 4) {
            return "DELETE FROM `page` WHERE `id` = ?";
        } else if (kind == 5) {
            return "UPDATE OR ABORT `page` SET `id` = ?,`name` = ?,`description` = ?,`content` = ?,`document_id` = ?,`position` = ?,`path` = ?,`last_modified` = ?,`created_at` = ?,`google_drive_file_id` = ?,`last_uploaded` = ?,`deleted` = ? WHERE `id` = ?";
        }
        // Any kind other than 4 or 5 falls through to the category delete, which is why the last
        // branch of bind casts to Document.
        return "DELETE FROM `category` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Positions 1 to 12 follow the column order of the SET list, and 13 repeats the id for
        // WHERE; e.g. a page with id 7 is bound as 7 at both 1 and 13.
        if (kind == 5) {
            Page page = (Page) entity;
            statement.bindLong(1, page.id);
            DocumentRows.bindNullable(statement, 2, page.text);
            DocumentRows.bindNullable(statement, 3, page.path);
            DocumentRows.bindNullable(statement, 4, page.thumbName);
            statement.bindLong(5, page.documentId);
            statement.bindLong(6, page.pageNumber);
            DocumentRows.bindNullable(statement, 7, page.imageName);
            // Timestamps go through Converters.toTimestamp, and a null result binds SQL NULL.
            DocumentRows.bindNullable(statement, 8, app.util.Converters.toTimestamp(page.createdAt));
            DocumentRows.bindNullable(statement, 9, app.util.Converters.toTimestamp(page.modifiedAt));
            DocumentRows.bindNullable(statement, 10, page.filterName);
            DocumentRows.bindNullable(statement, 11, app.util.Converters.toTimestamp(page.takenAt));
            statement.bindLong(12, page.deleted ? 1 : 0);
            statement.bindLong(13, page.id);
        } else if (kind == 4) {
            statement.bindLong(1, ((Page) entity).id);
        } else {
            statement.bindLong(1, ((Document) entity).id);
        }
    }

    /** handle: the number of rows changed. */
    public int F(Object entity) {
        return handle(entity);
    }
}
