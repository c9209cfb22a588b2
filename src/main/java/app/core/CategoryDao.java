package app.core;

import java.util.ArrayList;
import java.util.List;

import L0.RoomDatabase;
import L0.RoomSQLiteQuery;

import persistence.Database;

/**
 * Data access for the category table. Rows come back as Document (id in order, icon in category,
 * doc_count in count, last_modified in createdAt). The statements are DocumentQueries numbered as
 * there.
 */
public class CategoryDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final EntityAdapter deleteAdapter;
    /** doc_count - 1 by id. */
    public final DocumentQueries categoryStatement;
    /** doc_count + 1 and last_modified by id. */
    public final DocumentQueries modifiedStatement;
    /** doc_count + 1 and last_modified by name. */
    public final DocumentQueries updateModifiedStatement;
    /** rename: name by name. */
    public final DocumentQueries renameStatement;
    /** doc_count + delta and last_modified by id. */
    public final DocumentQueries addCountStatement;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 0);
        this.deleteAdapter = new EntityAdapter(database, 6);
        Database db = (Database) (Object) database;
        this.categoryStatement = new DocumentQueries(db, 0);
        this.modifiedStatement = new DocumentQueries(db, 6);
        this.updateModifiedStatement = new DocumentQueries(db, 5);
        this.renameStatement = new DocumentQueries(db, 4);
        this.addCountStatement = new DocumentQueries(db, 8);
    }

    /** Inserts the categories in one transaction; returns their new ids. */
    public List<Long> insertAll(List categories) {
        database.b();
        database.c();
        try {
            List<Long> ids = insertAdapter.insertAndReturnIdsList(categories);
            database.n();
            return ids;
        } finally {
            database.j();
        }
    }

    /** The category with this id, null when there is none. */
    public Document findById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM category WHERE id = ?");
        query.N(1, id);
        return first(query);
    }

    public Document getById(int id) {
        return findById(id);
    }

    /** The category with this name, null when there is none. */
    public Document findByName(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM category WHERE name = ?");
        if (name == null) {
            query.w(1);
        } else {
            query.q(1, name);
        }
        return first(query);
    }

    public Document getByName(String name) {
        return findByName(name);
    }

    /** One document fewer in the category: doc_count - 1. */
    public int refreshCategory(int id) {
        return decrement(id);
    }

    public int deleteById(int id) {
        return decrement(id);
    }

    public int updateCategory(int id) {
        return decrement(id);
    }

    private int decrement(int id) {
        database.b();
        androidx.sqlite.db.SupportSQLiteStatement statement = categoryStatement.acquire();
        statement.bindLong(1, id);
        try {
            database.c();
            try {
                int changed = statement.executeUpdateDelete();
                database.n();
                return changed;
            } finally {
                database.j();
            }
        } finally {
            categoryStatement.release(statement);
        }
    }

    private Document first(RoomSQLiteQuery query) {
        database.b();
        // The callable maps the rows and releases the query when it is collected.
        ArrayList rows = (ArrayList) new DocumentQueryCallable(this, query, 0).call();
        return rows.isEmpty() ? null : (Document) rows.get(0);
    }
}
