// Stands for WorkManager's IdGenerator (renamed): database is the WorkDatabase whose preferences
// keep the next ids.
package app.work;

public class WorkContextHolder {
    public final Object database;

    public WorkContextHolder(Object database) {
        this.database = database;
    }
}
