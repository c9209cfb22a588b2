/*
 * Covers several schema steps in one migration class: the step number chosen at construction picks
 * which SQL runs when migrate is called, and the start and end versions go to the SchemaMigration
 * base. Steps 0 to 3 remove duplicate document names, recolor categories, create the page table
 * and copy page names into paths. Any other step adds document columns and rebuilds the page table
 * inside one transaction. Steps 2 and 3 read the static app context held by AppDatabase, so it
 * must be set before they run.
 */
package app.core;

import com.galdetro.documentscanner.R;

import app.paging.ContextHolder;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.galdetro.documentscanner.databases.AppDatabase;

import schema.SchemaMigration;

import sqlite.SqlDatabase;

public final class DocumentMigration extends SchemaMigration {

    /**
     * Values 0 to 3 pick a fixed step; any other value runs the default rebuild.
     */
    public final int step;

    public DocumentMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public final void migrate(SqlDatabase db) {
        switch (this.step) {
            case 0:
                // Duplicates must be removed before the unique index is built, or creating it
                // fails. The row with the lowest id for each name is kept: ids 4 and 9 both named
                // Tax leave only 4.
                db.execute("Delete FROM `document` where `id` not in (select min(`id`) from `document` group by `name`)");
                db.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_document_name` ON `document` (`name`)");
                return;
            case 1:
                // Sets fixed colors for category ids 1 to 8; rows with any other id keep their
                // color.
                db.execute("UPDATE `category` SET `color` = -8750470 WHERE `id` = 1");
                db.execute("UPDATE `category` SET `color` = -1092784 WHERE `id` = 2");
                db.execute("UPDATE `category` SET `color` = -11620526 WHERE `id` = 3");
                db.execute("UPDATE `category` SET `color` = -3786696 WHERE `id` = 4");
                db.execute("UPDATE `category` SET `color` = -12345601 WHERE `id` = 5");
                db.execute("UPDATE `category` SET `color` = -1023342 WHERE `id` = 6");
                db.execute("UPDATE `category` SET `color` = -2328057 WHERE `id` = 7");
                db.execute("UPDATE `category` SET `color` = -4691152 WHERE `id` = 8");
                return;
            case 2:
                db.execute("CREATE TABLE IF NOT EXISTS `page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT COLLATE NOCASE, `description` TEXT, `content` TEXT, `document_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `path` TEXT, `last_modified` INTEGER, `created_at` INTEGER)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_page_name` ON `page` (`name`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_page_content` ON `page` (`content`)");
                db.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_page_name_document_id_position` ON `page` (`name`, `document_id`, `position`)");
                new ContextHolder(AppDatabase.appContext).refresh();
                return;
            case 3:
                Context context = AppDatabase.appContext;
                ContextHolder sharedPreferences = new ContextHolder(context);
                // SELECT * puts the page id in column 0 because id is the table's first column,
                // and getLong(0) below relies on that.
                Cursor query = db.query("SELECT * FROM page");
                try {
                    // The migration_done string is saved before any row is updated, so it is
                    // written even if a later update throws.
                    sharedPreferences.saveString(context.getString(R.string.migration_done));
                    while (query.moveToNext()) {
                        // Each row is updated on its own by id, and the cursor is closed in
                        // finally whether or not an update fails.
                        db.execute("UPDATE page SET path = name WHERE id = " + query.getLong(0));
                    }
                } finally {
                    query.close();
                }
                return;
            default:
                // All default-step changes share one transaction: setTransactionSuccessful is
                // reached only when every statement outside the column try blocks succeeds, and
                // otherwise endTransaction rolls them all back.
                db.beginTransaction();
                try {
                    try {
                        // Each ADD COLUMN has its own try block, so an SQLiteException, such as
                        // one for a column that already exists, skips only that column and the
                        // rebuild goes on.
                        db.execute("ALTER TABLE document ADD COLUMN google_drive_folder_id TEXT");
                    } catch (SQLiteException ignored) {
                    }
                    try {
                        db.execute("ALTER TABLE document ADD COLUMN last_uploaded INTEGER");
                    } catch (SQLiteException ignored) {
                    }
                    try {
                        db.execute("ALTER TABLE document ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
                    } catch (SQLiteException ignored) {
                    }
                    // SQLite's ALTER TABLE cannot add a foreign key, so page is rebuilt: rows are
                    // copied into page_temp with the new constraint and columns, then the old
                    // table is dropped and page_temp is renamed.
                    db.execute("CREATE TABLE IF NOT EXISTS `page_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`name` TEXT COLLATE NOCASE,`description` TEXT,`content` TEXT,`document_id` INTEGER NOT NULL,`position` INTEGER NOT NULL,`path` TEXT,`last_modified` INTEGER,`created_at` INTEGER,`google_drive_file_id` TEXT,`last_uploaded` INTEGER,FOREIGN KEY(`document_id`) REFERENCES `document`(`id`) ON DELETE NO ACTION)");
                    // Only the old columns are copied, so google_drive_file_id and last_uploaded
                    // start null for existing pages, and ids are kept so that document links stay
                    // valid.
                    db.execute("INSERT INTO `page_temp` (`id`, `name`, `description`, `content`, `document_id`, `position`, `path`, `last_modified`, `created_at`) SELECT `id`, `name`, `description`, `content`, `document_id`, `position`, `path`, `last_modified`, `created_at` FROM `page`;");
                    db.execute("DROP TABLE `page`;");
                    db.execute("ALTER TABLE `page_temp` RENAME TO `page`;");
                    // Adding deleted after the rename gives every existing page the value 0.
                    db.execute("ALTER TABLE page ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
                    // Dropping page also dropped its indexes, so they are created again on the new
                    // table.
                    db.execute("CREATE INDEX IF NOT EXISTS `index_page_content` ON `page` (`content`);");
                    db.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_page_name_document_id_position` ON `page` (`name`, `document_id`, `position`);");
                    db.execute("CREATE INDEX index_page_document_id ON page(document_id);");
                    db.execute("CREATE INDEX index_page_google_drive_file_id ON page(google_drive_file_id);");
                    db.execute("CREATE INDEX IF NOT EXISTS `index_page_name` ON `page` (`name`);");
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return;
        }
    }
}
