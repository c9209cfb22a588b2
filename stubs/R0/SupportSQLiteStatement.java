// Stands for androidx.sqlite's SupportSQLiteStatement as the DAOs use it: wraps the real statement,
// with the bind/execute members under their machine names.
package R0;

public class SupportSQLiteStatement {
    public final androidx.sqlite.db.SupportSQLiteStatement statement;

    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull. */
    public void w(int index) {
        statement.bindNull(index);
    }

    /** bindLong. */
    public void N(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString. */
    public void q(int index, String value) {
        statement.bindString(index, value);
    }

    /** executeUpdateDelete: the number of rows changed. */
    public int b() {
        return statement.executeUpdateDelete();
    }

    /** executeInsert: the new row id, -1 when nothing was inserted. */
    public long G() {
        return statement.executeInsert();
    }
}
