// Stands for Room's CursorUtil: routed to androidx.room.util.CursorUtil.
package w3;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {}

    /** getColumnIndexOrThrow. */
    public static int b(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
