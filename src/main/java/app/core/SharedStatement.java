package app.core;

/**
 * A shared page statement of the page DAO; kind picks the column it sets on one page by id:
 * 0 google_drive_file_id, 1 last_uploaded, 2 position, 3 content, 4 last_modified, 5 name,
 * 6 path. Parameter 1 is the new value, parameter 2 the page id.
 */
public final class SharedStatement extends L0.w_2 {
    public final int kind;

    public SharedStatement(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "UPDATE page SET google_drive_file_id = ? WHERE id = ?";
            case 1:
                return "UPDATE page SET last_uploaded = ? WHERE id = ?";
            case 2:
                return "UPDATE page SET position = ? WHERE id = ?";
            case 3:
                return "UPDATE page SET content = ? WHERE id = ?";
            case 4:
                return "UPDATE page SET last_modified = ? WHERE id = ?";
            case 5:
                return "UPDATE page SET name = ? WHERE id = ?";
            default:
                return "UPDATE page SET path = ? WHERE id = ?";
        }
    }
}
