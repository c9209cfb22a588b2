// Room runtime internal (DBUtil) under the app's name.
package app.support;

import android.database.Cursor;

import app.database.Database;
import app.database.QueryStatement;

public final class DbUtil {
    private DbUtil() {
    }

    public static Cursor query(Database db, QueryStatement statement, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db.database, statement.query, maybeCopy);
    }
}
