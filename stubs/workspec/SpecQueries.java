// Stands for WorkManager's WorkSpecDao as the status query uses it: fills the tag and progress
// lists of the work specs whose ids are the keys of a map.
package workspec;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import base.SqlDatabase;
import workdata.WorkData;

public final class SpecQueries {
    public final SqlDatabase database;

    public SpecQueries(SqlDatabase database) {
        this.database = database;
    }

    /** Adds each spec's tags to its list in map (work_spec_id -> ArrayList of String). */
    public void loadTags(HashMap map) {
        fill(map, "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN ", false);
    }

    /** Adds each spec's progress (WorkData) to its list in map. */
    public void loadProgress(HashMap map) {
        fill(map, "SELECT progress, work_spec_id FROM workprogress WHERE work_spec_id IN ", true);
    }

    private void fill(HashMap map, String select, boolean progress) {
        if (map.isEmpty()) {
            return;
        }
        Object[] ids = map.keySet().toArray();
        StringBuilder sql = new StringBuilder(select).append('(');
        for (int i = 0; i < ids.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(')');
        try (Cursor cursor = database.db.query(sql.toString(), ids)) {
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) map.get(cursor.getString(1));
                if (list == null) {
                    continue;
                }
                if (progress) {
                    list.add(WorkData.fromBytes(cursor.isNull(0) ? null : cursor.getBlob(0)));
                } else {
                    list.add(cursor.getString(0));
                }
            }
        }
    }
}
