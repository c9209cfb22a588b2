// Stands for Room's SharedSQLiteStatement as the app's DAOs hold their prepared statements (the
// machine-named L0.w_2: a = acquire, y = release).
package app.data;

import androidx.room.RoomDatabase;

public abstract class DaoStatement extends L0.w_2 {
    public DaoStatement(RoomDatabase database) {
        super(database);
    }
}
