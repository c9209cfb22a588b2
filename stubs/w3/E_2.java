// Stands for androidx.room.Room: databaseBuilder under its machine name.
package w3;

import android.content.Context;

import L0.n_2;

public final class E_2 {
    private E_2() {}

    /** databaseBuilder: a builder for a named database of the given RoomDatabase class. */
    public static n_2 a(Context context, Class klass, String name) {
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new n_2(context, klass, name);
    }
}
