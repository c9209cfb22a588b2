/*
 * Runs a stored RoomSQLiteQuery against the database held by a CategoryDao and turns each result
 * row into a Document built from six columns. The selector is fixed at construction and only picks
 * a switch branch. Every branch does the same column mapping, so the result does not depend on the
 * selector. call() opens and closes a cursor on the stored query, while query.b() is run only from
 * finalize.
 */
package app.core;

import L0.RoomDatabase;
import L0.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.util.Converters;
import w3.CursorUtil;
import w3.DBUtil;

public final class DocumentQueryCallable implements Callable {
    /**
     * Only its database field is read, and it is cast to RoomDatabase on each call.
     */
    public final CategoryDao holder;
    public final RoomSQLiteQuery query;
    public final int selector;

    /**
     * Stores the three arguments as given. Nothing checks the selector's range: any value other
     * than 0, 1 or 2 falls to default.
     */
    public DocumentQueryCallable(CategoryDao categoryDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.selector = i;
        this.holder = categoryDao;
        this.query = roomSQLiteQuery;
    }

    // Every selector reads the same category columns from the query result.
    @Override
    public final Object call() {
        switch (this.selector) {
            case 0: {
                // The cursor comes from DBUtil.b with the stored query and false. It is closed in
                // the finally even if a column read throws.
                Cursor cursor = DBUtil.b((RoomDatabase) this.holder.database, this.query, false);
                try {
                    // Positions for the six columns are looked up once before the loop and reused
                    // for every row.
                    int idIndex = CursorUtil.b(cursor, "id");
                    int nameIndex = CursorUtil.b(cursor, "name");
                    int iconIndex = CursorUtil.b(cursor, "icon");
                    int colorIndex = CursorUtil.b(cursor, "color");
                    int docCountIndex = CursorUtil.b(cursor, "doc_count");
                    int lastModifiedIndex = CursorUtil.b(cursor, "last_modified");
                    // The list is sized from the row count, so an empty result gives an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Document document = new Document();
                        document.id = cursor.getInt(idIndex);
                        document.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // The icon column goes into document.category, doc_count into count and
                        // last_modified into createdAt, so these fields do not follow the column
                        // names.
                        document.category = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        document.color = cursor.getInt(colorIndex);
                        document.count = cursor.getInt(docCountIndex);
                        // A NULL last_modified becomes a null Long before Converters.fromTimestamp
                        // is applied; a non-NULL value passes through as the stored long.
                        document.createdAt = Converters.fromTimestamp(cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex)));
                        arrayList.add(document);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                // Identical to case 0, so a change to the column mapping has to be repeated in all
                // four branches.
                Cursor cursor = DBUtil.b((RoomDatabase) this.holder.database, this.query, false);
                try {
                    int idIndex = CursorUtil.b(cursor, "id");
                    int nameIndex = CursorUtil.b(cursor, "name");
                    int iconIndex = CursorUtil.b(cursor, "icon");
                    int colorIndex = CursorUtil.b(cursor, "color");
                    int docCountIndex = CursorUtil.b(cursor, "doc_count");
                    int lastModifiedIndex = CursorUtil.b(cursor, "last_modified");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Document document = new Document();
                        document.id = cursor.getInt(idIndex);
                        document.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        document.category = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        document.color = cursor.getInt(colorIndex);
                        document.count = cursor.getInt(docCountIndex);
                        document.createdAt = Converters.fromTimestamp(cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex)));
                        arrayList.add(document);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.b((RoomDatabase) this.holder.database, this.query, false);
                try {
                    int idIndex = CursorUtil.b(cursor, "id");
                    int nameIndex = CursorUtil.b(cursor, "name");
                    int iconIndex = CursorUtil.b(cursor, "icon");
                    int colorIndex = CursorUtil.b(cursor, "color");
                    int docCountIndex = CursorUtil.b(cursor, "doc_count");
                    int lastModifiedIndex = CursorUtil.b(cursor, "last_modified");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Document document = new Document();
                        document.id = cursor.getInt(idIndex);
                        document.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        document.category = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        document.color = cursor.getInt(colorIndex);
                        document.count = cursor.getInt(docCountIndex);
                        document.createdAt = Converters.fromTimestamp(cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex)));
                        arrayList.add(document);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                // Handles every selector other than 0, 1 and 2 with the same mapping.
                Cursor cursor = DBUtil.b((RoomDatabase) this.holder.database, this.query, false);
                try {
                    int idIndex = CursorUtil.b(cursor, "id");
                    int nameIndex = CursorUtil.b(cursor, "name");
                    int iconIndex = CursorUtil.b(cursor, "icon");
                    int colorIndex = CursorUtil.b(cursor, "color");
                    int docCountIndex = CursorUtil.b(cursor, "doc_count");
                    int lastModifiedIndex = CursorUtil.b(cursor, "last_modified");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Document document = new Document();
                        document.id = cursor.getInt(idIndex);
                        document.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        document.category = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        document.color = cursor.getInt(colorIndex);
                        document.count = cursor.getInt(docCountIndex);
                        document.createdAt = Converters.fromTimestamp(cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex)));
                        arrayList.add(document);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Every branch makes the same query.b() call, so the selector has no effect here either.
        // call() never touches query.b(), so this method is its only caller in the class.
        switch (this.selector) {
            case 0:
                this.query.b();
                return;
            case 1:
                this.query.b();
                return;
            case 2:
                this.query.b();
                return;
            default:
                this.query.b();
                return;
        }
    }
}
