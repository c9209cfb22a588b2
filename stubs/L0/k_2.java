// Stands for Room's InvalidationTracker: joined to androidx.room.InvalidationTracker.
package L0;

import java.util.Map;

public class k_2 extends androidx.room.InvalidationTracker {

    public k_2(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
