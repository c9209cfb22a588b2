// Stands for the insertion adapter of WorkManager's DependencyDao (renamed): joined to Room's
// EntityInsertionAdapter and WorkManager's own Dependency entity. Kind 3 = the dependency table.
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;

/**
 * Inserts Dependency rows, binding null ids as SQL NULL and ignoring duplicates; kind is stored
 * but never changes the query.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Dependency> {
    public final int kind;

    public InsertAdapter(Object database, int kind) {
        super((RoomDatabase) database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Dependency dependency) {
        if (dependency.getWorkSpecId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dependency.getWorkSpecId());
        }
        if (dependency.getPrerequisiteId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dependency.getPrerequisiteId());
        }
    }
}
