package app.core;

/**
 * A shared statement of the page DAO. kind picks its SQL from the numbering of DocumentQueries
 * (25 to 29: page deletions).
 */
public final class StatementAdapter extends persistence.SharedStatement {
    public final int kind;

    public StatementAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String getSql() {
        return new DocumentQueries(null, kind).getSql();
    }

    /** acquire, under the DAO's machine name. */
    public R0.SupportSQLiteStatement a() {
        return new R0.SupportSQLiteStatement(acquire());
    }

    /** release, under the DAO's machine name. */
    public void y(R0.SupportSQLiteStatement statement) {
        release(statement.statement);
    }
}
