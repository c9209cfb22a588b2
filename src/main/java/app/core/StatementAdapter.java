package app.core;

/**
 * A shared statement of the page DAO. kind picks its SQL from the numbering of DocumentQueries
 * (25 to 29: page deletions). It is an L0.w_2, so a() / y() hand out and take back R0.j.
 */
public final class StatementAdapter extends L0.w_2 {
    public final int kind;
    public final androidx.room.RoomDatabase database;

    public StatementAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.database = database;
    }

    /** The statement's SQL. */
    public String getSql() {
        return new DocumentQueries((persistence.Database) database, kind).getSql();
    }

    @Override
    protected String createQuery() {
        return getSql();
    }
}
