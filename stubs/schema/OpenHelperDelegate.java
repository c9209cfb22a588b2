// Stands for the Room open-helper delegate of AppDatabase_Impl (schema version 6): creates and drops
// the category, document and page tables, starts the database on open and checks the schema after
// migrations. Joined to androidx.room.RoomOpenHelper.Delegate.
package schema;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import L0.RoomDatabase;

public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public static final int VERSION = 6;

    /** The tables with their columns, as the DAOs read and write them. */
    static final String[][] TABLES = {
            {"category", "id", "name", "icon", "color", "doc_count", "last_modified"},
            {"document", "id", "name", "icon", "description", "content", "category_id", "count", "locked",
                    "last_modified", "last_uploaded", "created_at", "deleted", "google_drive_folder_id"},
            {"page", "id", "name", "description", "content", "document_id", "position", "path",
                    "last_modified", "created_at", "google_drive_file_id", "last_uploaded", "deleted"},
    };

    public final RoomDatabase database;

    public OpenHelperDelegate(RoomDatabase database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `icon` TEXT, `color` INTEGER NOT NULL, `doc_count` INTEGER NOT NULL, `last_modified` INTEGER)");
        // Category names are unique: adding a category under a name that exists fails.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_name` ON `category` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `document` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `icon` INTEGER NOT NULL, `description` TEXT, `content` TEXT, `category_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `last_modified` INTEGER, `last_uploaded` INTEGER, `created_at` INTEGER, `deleted` INTEGER NOT NULL DEFAULT 0, `google_drive_folder_id` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_document_name` ON `document` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT COLLATE NOCASE, `description` TEXT, `content` TEXT, `document_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `path` TEXT, `last_modified` INTEGER, `created_at` INTEGER, `google_drive_file_id` TEXT, `last_uploaded` INTEGER, `deleted` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`document_id`) REFERENCES `document`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_page_name` ON `page` (`name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_page_content` ON `page` (`content`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_page_name_document_id_position` ON `page` (`name`, `document_id`, `position`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_page_document_id` ON `page` (`document_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_page_google_drive_file_id` ON `page` (`google_drive_file_id`)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `page`");
        db.execSQL("DROP TABLE IF EXISTS `document`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // page references document, so foreign keys are enforced on every connection.
        db.execSQL("PRAGMA foreign_keys = ON");
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** After migrations every table must exist with at least the columns the DAOs use. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Only column names are checked here, so extra columns, changed types or nullability,
        // defaults, foreign keys and indices all pass. Room's generated validation compares a full
        // TableInfo read from the database and fails on any such difference. For example, a page
        // table without `deleted` fails here, while one whose `position` lost NOT NULL passes.
        for (String[] table : TABLES) {
            Set<String> found = new HashSet<>();
            Cursor cursor = db.query("PRAGMA table_info(`" + table[0] + "`)");
            try {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    found.add(cursor.getString(nameIndex));
                }
            } finally {
                cursor.close();
            }
            List<String> expected = Arrays.asList(table).subList(1, table.length);
            if (!found.containsAll(expected)) {
                return new RoomOpenHelper.ValidationResult(false, table[0] + "(app.core).\n Expected columns:\n"
                        + expected + "\n Found:\n" + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
