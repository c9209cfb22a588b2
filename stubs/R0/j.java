// Stands for the SupportSQLiteStatement a shared Room statement hands out (machine-named R0.j):
// the wrapper of R0.SupportSQLiteStatement under the name the DAOs use.
package R0;

public class j extends SupportSQLiteStatement {
    public j(androidx.sqlite.db.SupportSQLiteStatement s) {
        super(s);
    }
}
