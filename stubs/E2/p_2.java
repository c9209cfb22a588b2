// Stands for Room's RoomOpenHelper: joined to androidx.room.RoomOpenHelper (creates the tables
// through the delegate, runs the migrations of the configuration, checks the identity hash).
package E2;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public class p_2 extends RoomOpenHelper {

    public p_2(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
