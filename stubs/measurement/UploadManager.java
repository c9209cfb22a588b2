// Stands for the measurement library's local store (renamed): an in-memory SQLite database whose
// trigger_uris table keeps registered trigger URIs with their time.
package measurement;

import android.database.sqlite.SQLiteDatabase;

/** The measurement store. */
public class UploadManager extends ServiceComponent {
    /** The app the store belongs to (an AppMeasurementApp). */
    public final Object host;
    private SQLiteDatabase database;

    public UploadManager(MeasurementService service) {
        super(service);
        this.host = service.app;
    }

    /** Opens the database on first use. */
    public SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
        }
        return database;
    }

    /** Creates the tables the store uses. */
    public void prepareDatabase() {
        checkThread();
        getDatabase().execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL,"
                + " trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
    }

    /** Whether the database could be opened. */
    public boolean isAvailable() {
        try {
            return getDatabase().isOpen();
        } catch (RuntimeException e) {
            log().error.logValue(e, "Failed to open measurement database");
            return false;
        }
    }
}
