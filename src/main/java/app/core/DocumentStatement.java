package app.core;

import L0.RoomDatabase;
import R0.SupportSQLiteStatement;

/**
 * A shared statement of the document DAO. kind picks its SQL from the numbering of
 * DocumentQueries (e.g. 11 moves a document to a category, 15 marks it deleted, 20 unlocks all).
 */
public final class DocumentStatement extends app.data.DaoStatement {
    public final int kind;
    public final RoomDatabase database;

    public DocumentStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.database = database;
    }

    @Override
    protected String createQuery() {
        return new DocumentQueries(database, kind).getSql();
    }

    /** release: hands the statement back for reuse. */
    public void y(SupportSQLiteStatement statement) {
        release(statement.statement);
    }
}
