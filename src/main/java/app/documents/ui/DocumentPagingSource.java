/*
 * Loads documents page by page from DocumentDao, requesting each later page with the sort key of
 * the previous page's last item. sortOption.value picks both the key (last-modified date, creation
 * date or name) and the ordering passed to the DAO, searchQuery filters the rows, and a positive
 * limit switches to the per-category query. load answers through a CancellableContinuationImpl
 * that is resumed before its result is read. ConfigCallback rewrites searchQuery and sortOption on
 * a live instance, so the next load picks them up.
 */
package app.documents.ui;

import app.errors.IllegalModeException;

import app.paging.LoadParams;
import app.paging.LoadResultPage;
import app.paging.LoadType;
import app.paging.PagingSource;

import app.core.Document2;
import app.core.DocumentDao;

import app.util.DateConverter;

import app.support.ContinuationHelper;
import app.support.CursorUtil;
import app.support.DbUtil;

import app.continuations.Continuation;

import app.checks.Preconditions;

import app.collections.CollectionsHelper;

import app.coroutines.CancellableContinuationImpl;

import app.database.Database;
import app.database.QueryStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

public final class DocumentPagingSource extends PagingSource {

    /**
     * Also supplies countDocuments, whose total sets the remainder reported after the first page.
     */
    public final DocumentDao database;

    /**
     * Replaced by ConfigCallback branch 0; every DAO call in load passes it through unchanged.
     */
    public String searchQuery = "%";

    /**
     * At or below zero, getDocuments is used; above zero, it is passed to getDocumentsByCategory
     * as an extra argument.
     */
    public final int limit;

    /**
     * Not final because ConfigCallback replaces it; sortKey and load read it on each call, so a
     * change applies from the next load.
     */
    public SortOption sortOption;

    public DocumentPagingSource(DocumentDao dao, int limit, SortOption sortOption) {
        super(3);
        this.database = dao;
        this.limit = limit;
        this.sortOption = sortOption;
    }
    @Override
    public final Object mapItem( Object item) {
        return sortKey(item);
    }

    /**
     * Returns null for an empty list, so a page with no items carries no key.
     */
    public final Object firstSortKey( ArrayList arrayList) {
        Object item = CollectionsHelper.firstOrNull(arrayList);
        return item != null ? sortKey(item) : null;
    }

    public final Object lastSortKey( ArrayList arrayList) {
        Object item = CollectionsHelper.lastOrNull(arrayList);
        return item != null ? sortKey(item) : null;
    }

    /**
     * Values 0 and 1 give lastModified, 2 and 3 give createdAt, 4 and 5 give the name, and
     * anything else gives lastModified. The key type must match what load case 2 casts params.key
     * to: a Date for 0 to 3 and a String for 4 and 5. For example, value 3 yields createdAt, and
     * the next append casts that key back to Date.
     */
    public final Object sortKey(Object item) {
        Document2 document = (Document2) item;
        SortOption sortOption = this.sortOption;

        int value = sortOption.value;
        if (value != 0 && value != 1)
        {
            if (value != 2 && value != 3)
            {
                if (value == 4 || value == 5)
                {
                    return document.getName();
                }
                else return document.lastModified;
            }
            else return document.createdAt;
        }
        else return document.lastModified;
    }

    @Override
    public final Object load(LoadParams params, Continuation continuation) {
        Date date;
        String str;
        // Used only by appends; the first load sizes itself with initialLoadSize instead.
        int pageSize = params.pageSize;

        ArrayList users;
        // Ordinal 0 is the first load, sized by initialLoadSize. Ordinal 1 checks the key and returns an empty page.
        // Ordinal 2 loads the page after params.key.
        switch (((LoadType) params.loadType).ordinal())
        {
            case 0:
                CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(1, ContinuationHelper.intercepted(continuation));
                cancellableContinuation.initCancellability();

                users = new ArrayList();
                date = new Date();

                // Sets the bounds for the first query. Values 1 and 3 start from Date(0), the
                // epoch. Value 4 looks up the document whose name sorts last. All other values
                // start from the current time with an empty name bound.
                int value = this.sortOption.value;
                DocumentDao documentDao = this.database;
                if (value != 1 && value != 3)
                {
                    if (value == 4)
                    {
                        // Start the first page with the document whose name sorts last
                        QueryStatement query = QueryStatement.acquire(0, "SELECT * FROM document where deleted = 0 ORDER BY name DESC LIMIT 1");
                        Database db = Database.of(documentDao.database);
                        db.assertNotSuspendingTransaction();
                        Cursor cursor = DbUtil.query(db, query, false);
                        Document2 document;
                        try {
                            // Each lookup throws if the table lacks that column, before any row is
                            // read.
                            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
                            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                            int lastUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_uploaded");
                            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                            int driveFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "google_drive_folder_id");
                            // With LIMIT 1 there is at most one row; an empty table leaves
                            // document null.
                            if (cursor.moveToFirst())
                            {
                                document = new Document2();
                                document.id = cursor.getInt(idIndex);
                                document.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                document.icon = cursor.getInt(iconIndex);
                                document.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                document.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                                document.categoryId = cursor.getInt(categoryIdIndex);
                                document.count = cursor.getInt(countIndex);
                                // Integer flag columns read as true for any nonzero value.
                                document.locked = cursor.getInt(lockedIndex) != 0;
                                // A null timestamp column is passed on as null rather than 0, so
                                // DateConverter gets no value for a missing time.
                                document.lastModified = DateConverter.fromTimestamp(cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex)));
                                document.lastUploaded = DateConverter.fromTimestamp(cursor.isNull(lastUploadedIndex) ? null : Long.valueOf(cursor.getLong(lastUploadedIndex)));
                                document.createdAt = DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                                document.deleted = cursor.getInt(deletedIndex) != 0;
                                document.googleDriveFolderId = !cursor.isNull(driveFolderIdIndex) ? cursor.getString(driveFolderIdIndex) : null;
                            }
                            else
                            {
                                document = null;
                            }
                        } finally {
                            // This runs on success or on an exception, so the cursor is closed and
                            // the acquired statement released either way.
                            cursor.close();
                            query.release();
                        }
                        // The found document becomes the first item and its name the starting
                        // bound; with no documents the bound stays empty.
                        if (document != null)
                        {
                            str = document.getName();
                            users.add(document);
                        }
                        else
                        {
                            str = "";
                        }
                    }
                    else
                    {
                        str = "";
                    }
                }
                else
                {
                    date = new Date(0L);
                    str = "";
                }
                int initialLoadSize = params.initialLoadSize;

                int value2 = this.sortOption.value;
                // Both branches append to users, so the document seeded for sort value 4 stays at
                // the front.
                if (this.limit <= 0)
                {
                    DocumentDao dao = this.database;
                    String search = this.searchQuery;
                    users.addAll(dao.getDocuments(search, date, str, initialLoadSize, value2));
                }
                else {
                    DocumentDao dao = this.database;
                    String search = this.searchQuery;
                    users.addAll(dao.getDocumentsByCategory(search, date, str, this.limit, initialLoadSize, value2));
                }
                if (users.size() > 0)
                {
                    // Example: countDocuments returns 25 and 10 rows were loaded, so 15 is
                    // reported as remaining; the last item's key is passed before the first
                    // item's.
                    int total = documentDao.countDocuments();
                    cancellableContinuation.resumeWith(new LoadResultPage(users, lastSortKey(users), firstSortKey(users), 0, total - users.size()));
                }
                else
                {
                    // An empty first page reports no keys and zero counts on both sides.
                    cancellableContinuation.resumeWith(new LoadResultPage(users, null, null, 0, 0));
                }
                return cancellableContinuation.getResult();

            case 1:
                // The key must be present even though it is not used; the reply is always an empty
                // page with Integer.MIN_VALUE in both count slots.
                Preconditions.checkNotNull(params.key);
                CancellableContinuationImpl cancellableContinuation2 = new CancellableContinuationImpl(1, ContinuationHelper.intercepted(continuation));
                cancellableContinuation2.initCancellability();
                cancellableContinuation2.resumeWith(new LoadResultPage(new ArrayList(), null, null, Integer.MIN_VALUE, Integer.MIN_VALUE));
                return cancellableContinuation2.getResult();

            case 2:
                Object obj = params.key;

                Preconditions.checkNotNull(obj);
                CancellableContinuationImpl cancellableContinuation3 = new CancellableContinuationImpl(1, ContinuationHelper.intercepted(continuation));
                cancellableContinuation3.initCancellability();

                ArrayList users2 = new ArrayList();

                date = new Date();
                int value3 = sortOption.value;
                // For values 0 to 3, the key is the Date from sortKey and the name bound is empty.
                // For 4 and 5, the key is the name String and the date stays at now. Other values
                // ignore the key.
                if (value3 != 0 && value3 != 1 && value3 != 2 && value3 != 3)
                {
                    if (value3 == 4 || value3 == 5)
                    {
                        str = (String) obj;
                    }
                    else
                    {
                        str = "";
                    }
                }
                else
                {
                    date = (Date) obj;
                    str = "";
                }

                if (this.limit <= 0)
                {
                    DocumentDao dao = this.database;
                    String search = this.searchQuery;
                    users2.addAll(dao.getDocuments(search, date, str, pageSize, value3));

                }
                else {
                    DocumentDao dao = this.database;
                    String search = this.searchQuery;
                    users2.addAll(dao.getDocumentsByCategory(search, date, str, this.limit, pageSize, value3));

                }
                // Later pages report Integer.MIN_VALUE counts instead of a total, and an empty
                // result returns null keys.
                if (users2.size() > 0) cancellableContinuation3.resumeWith(new LoadResultPage(users2, lastSortKey(users2), firstSortKey(users2), Integer.MIN_VALUE, Integer.MIN_VALUE));
                else cancellableContinuation3.resumeWith(new LoadResultPage(users2, null, null, Integer.MIN_VALUE, Integer.MIN_VALUE));
                return cancellableContinuation3.getResult();
        }

        // Reached for any load type whose ordinal is not 0, 1 or 2.
        throw new IllegalModeException(2);
    }
}
