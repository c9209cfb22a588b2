// Stands for WorkManager's WorkSpec.WORK_INFO_MAPPER: work-spec records to the app's work infos
// (c1.B_2: id, 1-based state, tags).
package workspec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class SpecMappers {
    /** Maps a list of SpecRecord to a list of c1.B_2; null stays null. */
    public static final SpecMappers INFO_MAPPER = new SpecMappers();

    private SpecMappers() {
    }

    public List convert(List records) {
        if (records == null) {
            return null;
        }
        ArrayList infos = new ArrayList(records.size());
        for (Object item : records) {
            SpecRecord record = (SpecRecord) item;
            infos.add(new c1.B_2(UUID.fromString(record.id), record.state, new HashSet(record.tags)));
        }
        return infos;
    }
}
