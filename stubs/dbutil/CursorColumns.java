// Stands for Room's CursorUtil: routed to androidx.room.util.CursorUtil.
package dbutil;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {
    }

    /** The column's index; throws IllegalArgumentException when the cursor has no such column. */
    public static int requireIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
