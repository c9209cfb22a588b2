// Stands for Room's CursorUtil (second machine name): routed to androidx.room.util.CursorUtil.
package w3;

import android.database.Cursor;

public final class z2_2 {
    private z2_2() {}

    /** getColumnIndex: -1 when the cursor has no such column. */
    public static int a(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }
}
