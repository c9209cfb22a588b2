/*
 * Reads and writes document rows through the RoomDatabase passed to the constructor, which also
 * builds the adapters and statements that the write methods use. Each read builds a
 * RoomSQLiteQuery, runs it with DBUtil.b, copies every column of each row into a new Document2,
 * then closes the cursor and calls query.b() in a finally. The two list readers page through
 * results by comparing against a boundary value rather than by skipping rows. Each write takes its
 * adapter or statement out of an Object field, casts it, and brackets the work between
 * roomDatabase.c() and a j() that runs even on failure.
 */
package app.core;

import L0.RoomDatabase;
import L0.RoomSQLiteQuery;
import R0.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

import app.util.Converters;
import w3.CursorUtil;
import w3.DBUtil;

public final class DocumentDao {
    /**
     * Typed as Object and cast to RoomDatabase at each use. Only the RoomDatabase constructor sets
     * it, and every read and write method depends on it.
     */
    public Object database;
    public Object deletionAdapter;
    public Object updateAdapter;
    public Object insertionAdapter;
    public Object deleteAdapter;
    public Object lastUploadedAdapter;
    public Object clearDocumentsStatement;
    public Object markDeletedStatement;
    public Object updateLastUploadedStatement;
    public Object renameStatement;
    /** The same statements under the names other callers use: 20 unlock all, 11 move, 19 lock, 24 touch. */
    public Object clearStatement;
    public Object moveStatement;
    public Object updateLockedStatement;
    public Object updateModifiedStatement;
    /** 12: moves every document of a category to another category (same object as markDeletedStatement). */
    public Object categoryStatement;

    public DocumentDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // delete calls F on deletionAdapter, a DocumentInsertionAdapter built with 1.
        // insertDocument calls F on insertionAdapter, a DocumentChangeAdapter built with 3.
        this.deletionAdapter = new DocumentInsertionAdapter(roomDatabase, 1);
        this.updateAdapter = new DocumentChangeAdapter(roomDatabase, 2);
        this.insertionAdapter = new DocumentChangeAdapter(roomDatabase, 3);
        this.deleteAdapter = new DocumentStatement(roomDatabase, 19);
        this.lastUploadedAdapter = new DocumentStatement(roomDatabase, 20);
        // Some statements are built without being kept.
        new DocumentStatement(roomDatabase, 21);
        new DocumentStatement(roomDatabase, 22);
        new DocumentStatement(roomDatabase, 23);
        this.updateModifiedStatement = new DocumentStatement(roomDatabase, 24);
        new DocumentStatement(roomDatabase, 10);
        this.clearDocumentsStatement = new DocumentStatement(roomDatabase, 11);
        this.markDeletedStatement = new DocumentStatement(roomDatabase, 12);
        new DocumentStatement(roomDatabase, 13);
        new DocumentStatement(roomDatabase, 14);
        this.updateLastUploadedStatement = new DocumentStatement(roomDatabase, 15);
        this.renameStatement = new DocumentStatement(roomDatabase, 16);
        new DocumentStatement(roomDatabase, 17);
        new DocumentStatement(roomDatabase, 18);
        // These four assignments copy references, so each alias and its source field name the same
        // statement object. Reassigning one field later does not change the other.
        this.clearStatement = this.lastUploadedAdapter;
        this.moveStatement = this.clearDocumentsStatement;
        this.updateLockedStatement = this.deleteAdapter;
        this.categoryStatement = this.markDeletedStatement;
    }

    /**
     * Returns null if the cursor has no first row or its first column is SQL NULL. Otherwise it
     * returns the number of rows whose deleted flag is 0.
     */
    public Integer countDocuments() {
        RoomSQLiteQuery query = RoomSQLiteQuery.a(0, "SELECT COUNT(*) FROM document where deleted = 0");
        ((RoomDatabase) this.database).b();
        Cursor cursor = DBUtil.b((RoomDatabase) this.database, query, false);
        try {
            return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Integer.valueOf(cursor.getInt(0));
        } finally {
            // The cursor is closed and query.b() is called on every exit path, including when
            // reading throws.
            cursor.close();
            query.b();
        }
    }

    /**
     * Returns null when no row has this id with deleted = 0; otherwise it maps the first row.
     * Because of that filter, the deleted field read below is false for any row returned.
     */
    public Document2 getDocumentById(int documentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM document WHERE id = ? and deleted = 0");
        query.N(1, (long) documentId);
        ((RoomDatabase) this.database).b();
        Cursor cursor = DBUtil.b((RoomDatabase) this.database, query, false);
        try {
            // Each column position is looked up once by its name before the row is read.
            int idIndex = CursorUtil.b(cursor, "id");
            int nameIndex = CursorUtil.b(cursor, "name");
            int iconIndex = CursorUtil.b(cursor, "icon");
            int descriptionIndex = CursorUtil.b(cursor, "description");
            int contentIndex = CursorUtil.b(cursor, "content");
            int categoryIdIndex = CursorUtil.b(cursor, "category_id");
            int countIndex = CursorUtil.b(cursor, "count");
            int lockedIndex = CursorUtil.b(cursor, "locked");
            int lastModifiedIndex = CursorUtil.b(cursor, "last_modified");
            int lastUploadedIndex = CursorUtil.b(cursor, "last_uploaded");
            int createdAtIndex = CursorUtil.b(cursor, "created_at");
            int deletedIndex = CursorUtil.b(cursor, "deleted");
            int driveFolderIdIndex = CursorUtil.b(cursor, "google_drive_folder_id");
            Document2 document2 = null;
            if (cursor.moveToFirst()) {
                document2 = new Document2();
                document2.id = cursor.getInt(idIndex);
                // Text columns stay null when the stored value is NULL, while integer columns go
                // straight through getInt.
                document2.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                document2.icon = cursor.getInt(iconIndex);
                document2.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                document2.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                document2.categoryId = cursor.getInt(categoryIdIndex);
                document2.count = cursor.getInt(countIndex);
                // deleted starts true and is cleared only when the stored flag is 0, so any
                // nonzero value, not only 1, reads as deleted. locked uses the same != 0 rule.
                boolean deleted = true;
                document2.locked = cursor.getInt(lockedIndex) != 0;
                // Each timestamp column becomes a null Long when it is NULL, and otherwise the
                // stored long, before Converters.fromTimestamp sets the Date field.
                document2.lastModified = Converters.fromTimestamp(cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex)));
                document2.lastUploaded = Converters.fromTimestamp(cursor.isNull(lastUploadedIndex) ? null : Long.valueOf(cursor.getLong(lastUploadedIndex)));
                document2.createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                if (cursor.getInt(deletedIndex) == 0) {
                    deleted = false;
                }
                document2.deleted = deleted;
                document2.googleDriveFolderId = cursor.isNull(driveFolderIdIndex) ? null : cursor.getString(driveFolderIdIndex);
            }
            return document2;
        } finally {
            cursor.close();
            query.b();
        }
    }

    /**
     * Returns one page of non-deleted documents whose name matches namePattern with SQL LIKE.
     * sortType picks both the boundary test and the order: 0 keeps last_modified < date, newest
     * first; 1 keeps last_modified > date, oldest first; 2 and 3 do the same on created_at; 4
     * keeps name < lastName, descending; 5 keeps name > lastName, ascending. OFFSET is fixed at 0,
     * so the next page is fetched by passing the last row's date or name as the boundary.
     */
    public ArrayList getDocuments(String namePattern, Date date, String lastName, int limit, int sortType) {
        ArrayList arrayList;
        // There are twenty-one placeholders: 1 is the pattern; 2, 4, 6, 8, 10 and 12 take
        // sortType; 3, 5, 7 and 9 take the date; 11 and 13 take lastName; 14 to 19 take sortType
        // for the two ORDER BY CASEs; 20 is LIMIT and 21 is OFFSET. Comparisons are strict, so a
        // row equal to the boundary is not returned again. A NULL boundary, a NULL pattern or a
        // sortType outside 0..5 leaves the WHERE NULL or false, so no rows come back.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(21, "SELECT * FROM document where deleted = 0 and name LIKE  ? and CASE WHEN ? = 0 THEN last_modified < ? WHEN ? = 1 THEN last_modified > ? WHEN ? = 2 THEN created_at < ? WHEN ? = 3 THEN created_at > ? WHEN ? = 4 THEN name < ? WHEN ? = 5 THEN name > ? END ORDER BY CASE WHEN ? = 0 THEN last_modified WHEN ? = 2 THEN created_at WHEN ? = 4 THEN name END DESC, CASE WHEN ? = 1 THEN last_modified WHEN ? = 3 THEN created_at WHEN ? = 5 THEN name END ASC LIMIT ? OFFSET ?");
        if (namePattern == null) {
            query.w(1);
        } else {
            query.q(1, namePattern);
        }
        long sort = (long) sortType;
        query.N(2, sort);
        // The same date is converted again for each of the four date placeholders. When the
        // conversion gives null, all four take the same null branch.
        Long timestamp = Converters.toTimestamp(date);
        if (timestamp == null) {
            query.w(3);
        } else {
            query.N(3, timestamp.longValue());
        }
        query.N(4, sort);
        Long timestamp2 = Converters.toTimestamp(date);
        if (timestamp2 == null) {
            query.w(5);
        } else {
            query.N(5, timestamp2.longValue());
        }
        query.N(6, sort);
        Long timestamp3 = Converters.toTimestamp(date);
        if (timestamp3 == null) {
            query.w(7);
        } else {
            query.N(7, timestamp3.longValue());
        }
        query.N(8, sort);
        Long timestamp4 = Converters.toTimestamp(date);
        if (timestamp4 == null) {
            query.w(9);
        } else {
            query.N(9, timestamp4.longValue());
        }
        query.N(10, sort);
        if (lastName == null) {
            query.w(11);
        } else {
            query.q(11, lastName);
        }
        query.N(12, sort);
        if (lastName == null) {
            query.w(13);
        } else {
            query.q(13, lastName);
        }
        // In the ORDER BY, the CASE that does not match sortType yields NULL for every row and
        // leaves the order to the other CASE. For example, sortType 3 gives NULL in the DESC key
        // and created_at in the ASC key.
        query.N(14, sort);
        query.N(15, sort);
        query.N(16, sort);
        query.N(17, sort);
        query.N(18, sort);
        query.N(19, sort);
        // limit is the page size. For example, limit 20 with sortType 1 and the previous page's
        // last last_modified returns up to the next 20 rows in ascending time.
        query.N(20, (long) limit);
        query.N(21, (long) 0);
        ((RoomDatabase) this.database).b();
        Cursor cursor = DBUtil.b((RoomDatabase) this.database, query, false);
        try {
            int idIndex = CursorUtil.b(cursor, "id");
            int nameIndex = CursorUtil.b(cursor, "name");
            int iconIndex = CursorUtil.b(cursor, "icon");
            int descriptionIndex = CursorUtil.b(cursor, "description");
            int contentIndex = CursorUtil.b(cursor, "content");
            int categoryIdIndex = CursorUtil.b(cursor, "category_id");
            int countIndex = CursorUtil.b(cursor, "count");
            int lockedIndex = CursorUtil.b(cursor, "locked");
            int lastModifiedIndex = CursorUtil.b(cursor, "last_modified");
            int lastUploadedIndex = CursorUtil.b(cursor, "last_uploaded");
            int createdAtIndex = CursorUtil.b(cursor, "created_at");
            int deletedIndex = CursorUtil.b(cursor, "deleted");
            int driveFolderIdIndex = CursorUtil.b(cursor, "google_drive_folder_id");
            // The list is sized from the cursor's row count. No matching rows gives an empty list,
            // not null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Document2 document2 = new Document2();
                document2.id = cursor.getInt(idIndex);
                document2.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                document2.icon = cursor.getInt(iconIndex);
                document2.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                document2.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                document2.categoryId = cursor.getInt(categoryIdIndex);
                document2.count = cursor.getInt(countIndex);
                boolean deleted = true;
                document2.locked = cursor.getInt(lockedIndex) != 0;
                document2.lastModified = Converters.fromTimestamp(cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex)));
                document2.lastUploaded = Converters.fromTimestamp(cursor.isNull(lastUploadedIndex) ? null : Long.valueOf(cursor.getLong(lastUploadedIndex)));
                document2.createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                if (cursor.getInt(deletedIndex) == 0) {
                    deleted = false;
                }
                document2.deleted = deleted;
                document2.googleDriveFolderId = cursor.isNull(driveFolderIdIndex) ? null : cursor.getString(driveFolderIdIndex);
                arrayList.add(document2);
            }
        } finally {
            cursor.close();
            query.b();
        }
        return arrayList;
    }

    /**
     * Uses the same paging as getDocuments with one extra filter, category_id = categoryId, at
     * placeholder 2. That shifts every later placeholder up by one, giving 22 in all with OFFSET
     * last.
     */
    public ArrayList getDocumentsByCategory(String namePattern, Date date, String lastName, int categoryId, int limit, int sortType) {
        ArrayList arrayList;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(22, "SELECT * FROM document where deleted = 0 and name LIKE  ? and category_id = ? and CASE WHEN ? = 0 THEN last_modified < ? WHEN ? = 1 THEN last_modified > ? WHEN ? = 2 THEN created_at < ? WHEN ? = 3 THEN created_at > ? WHEN ? = 4 THEN name < ? WHEN ? = 5 THEN name > ? END ORDER BY CASE WHEN ? = 0 THEN last_modified WHEN ? = 2 THEN created_at WHEN ? = 4 THEN name END DESC, CASE WHEN ? = 1 THEN last_modified WHEN ? = 3 THEN created_at WHEN ? = 5 THEN name END ASC LIMIT ? OFFSET ?");
        if (namePattern == null) {
            query.w(1);
        } else {
            query.q(1, namePattern);
        }
        long category = (long) categoryId;
        query.N(2, category);
        long sort = (long) sortType;
        query.N(3, sort);
        Long timestamp = Converters.toTimestamp(date);
        if (timestamp == null) {
            query.w(4);
        } else {
            query.N(4, timestamp.longValue());
        }
        query.N(5, sort);
        Long timestamp2 = Converters.toTimestamp(date);
        if (timestamp2 == null) {
            query.w(6);
        } else {
            query.N(6, timestamp2.longValue());
        }
        query.N(7, sort);
        Long timestamp3 = Converters.toTimestamp(date);
        if (timestamp3 == null) {
            query.w(8);
        } else {
            query.N(8, timestamp3.longValue());
        }
        query.N(9, sort);
        Long timestamp4 = Converters.toTimestamp(date);
        if (timestamp4 == null) {
            query.w(10);
        } else {
            query.N(10, timestamp4.longValue());
        }
        query.N(11, sort);
        if (lastName == null) {
            query.w(12);
        } else {
            query.q(12, lastName);
        }
        query.N(13, sort);
        if (lastName == null) {
            query.w(14);
        } else {
            query.q(14, lastName);
        }
        query.N(15, sort);
        query.N(16, sort);
        query.N(17, sort);
        query.N(18, sort);
        query.N(19, sort);
        query.N(20, sort);
        query.N(21, (long) limit);
        query.N(22, (long) 0);
        ((RoomDatabase) this.database).b();
        Cursor cursor = DBUtil.b((RoomDatabase) this.database, query, false);
        try {
            int idIndex = CursorUtil.b(cursor, "id");
            int nameIndex = CursorUtil.b(cursor, "name");
            int iconIndex = CursorUtil.b(cursor, "icon");
            int descriptionIndex = CursorUtil.b(cursor, "description");
            int contentIndex = CursorUtil.b(cursor, "content");
            int categoryIdIndex = CursorUtil.b(cursor, "category_id");
            int countIndex = CursorUtil.b(cursor, "count");
            int lockedIndex = CursorUtil.b(cursor, "locked");
            int lastModifiedIndex = CursorUtil.b(cursor, "last_modified");
            int lastUploadedIndex = CursorUtil.b(cursor, "last_uploaded");
            int createdAtIndex = CursorUtil.b(cursor, "created_at");
            int deletedIndex = CursorUtil.b(cursor, "deleted");
            int driveFolderIdIndex = CursorUtil.b(cursor, "google_drive_folder_id");
            // The row mapping matches getDocumentById field for field, so a change to the document
            // columns has to be made in all three readers.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Document2 document2 = new Document2();
                document2.id = cursor.getInt(idIndex);
                document2.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                document2.icon = cursor.getInt(iconIndex);
                document2.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                document2.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                document2.categoryId = cursor.getInt(categoryIdIndex);
                document2.count = cursor.getInt(countIndex);
                boolean deleted = true;
                document2.locked = cursor.getInt(lockedIndex) != 0;
                document2.lastModified = Converters.fromTimestamp(cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex)));
                document2.lastUploaded = Converters.fromTimestamp(cursor.isNull(lastUploadedIndex) ? null : Long.valueOf(cursor.getLong(lastUploadedIndex)));
                document2.createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                if (cursor.getInt(deletedIndex) == 0) {
                    deleted = false;
                }
                document2.deleted = deleted;
                document2.googleDriveFolderId = cursor.isNull(driveFolderIdIndex) ? null : cursor.getString(driveFolderIdIndex);
                arrayList.add(document2);
            }
        } finally {
            cursor.close();
            query.b();
        }
        return arrayList;
    }

    /**
     * Sets one document's upload time. The date goes to placeholder 1, taking the null branch when
     * its conversion is null, and documentId goes to placeholder 2. Returns the value of executing
     * the statement, held in updatedRows.
     */
    public int updateLastUploaded(int documentId, Date date) {
        ((RoomDatabase) this.database).b();
        // The statement is taken from updateLastUploadedStatement and passed back to its y in the
        // outer finally, even when execution throws.
        SupportSQLiteStatement statement = ((DocumentStatement) this.updateLastUploadedStatement).a();
        Long timestamp = Converters.toTimestamp(date);
        if (timestamp == null) {
            statement.w(1);
        } else {
            statement.N(1, timestamp.longValue());
        }
        statement.N(2, (long) documentId);
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        int updatedRows;
        // In these nested try blocks, the inner finally runs roomDatabase.j() after c() whether or
        // not execution succeeds, and n() is reached only on success.
        try {
            roomDatabase.c();
            try {
                updatedRows = statement.b();
                roomDatabase.n();
            } finally {
                roomDatabase.j();
            }
        } finally {
            ((DocumentStatement) this.updateLastUploadedStatement).y(statement);
        }
        return updatedRows;
    }

    /**
     * Runs F on insertionAdapter between roomDatabase.c() and j(), calls n() only if F returns
     * normally, and boxes F's int result.
     */
    public Integer insertDocument(Document2 document2) {
        ((RoomDatabase) this.database).b();
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.c();
        try {
            int handled = ((DocumentChangeAdapter) this.insertionAdapter).F(document2);
            roomDatabase.n();
            return Integer.valueOf(handled);
        } finally {
            roomDatabase.j();
        }
    }

    /** Deletes the document's row (by id) in one transaction; returns the rows deleted. */
    public int delete(Document2 document) {
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            int deleted = ((DocumentInsertionAdapter) this.deletionAdapter).F(document);
            roomDatabase.n();
            return deleted;
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * Leaves every field null. Each read and write method casts and calls through database, so an
     * instance built this way needs that field assigned first.
     */
    public DocumentDao() {}
}
