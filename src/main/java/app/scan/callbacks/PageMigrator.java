/*
 * Reads each document row with deleted = 0 and lists the .jpg files in that document's folder
 * under files/DocumentScanner/Images/Documents. It inserts a Page for each file, with the file's
 * sorted index as its position. The cursor is closed in finally, even when an insert throws.
 */
package app.scan.callbacks;

import android.content.Context;
import android.database.Cursor;

import app.core.Page;

import com.galdetro.documentscanner.databases.AppDatabase;

import java.io.File;
import java.util.Arrays;

/**
 * Fills the page table (added in schema version 4) from the images each document kept in its own
 * folder before pages were stored: one page per image, in file-name order.
 */
public final class PageMigrator {
    public final Context context;

    public PageMigrator(Context context) {
        this.context = context;
    }

    public void migrate() {
        AppDatabase database = AppDatabase.getDatabase(context);
        File root = new File(new File(context.getFilesDir(), "DocumentScanner"), "Images/Documents");
        Cursor cursor = database.query("SELECT id, name FROM document WHERE deleted = 0", null);
        try {
            while (cursor.moveToNext()) {
                long documentId = cursor.getLong(0);
                File folder = new File(root, cursor.isNull(1) ? "" : cursor.getString(1));
                File[] images = folder.listFiles((dir, name) -> name.endsWith(".jpg"));
                // When the folder is missing or unreadable, listFiles returns null, so that
                // document gets no pages.
                if (images == null) {
                    continue;
                }
                // Names are compared as text, so 10.jpg sorts before 2.jpg.
                Arrays.sort(images);
                for (int position = 0; position < images.length; position++) {
                    String fileName = images[position].getName();
                    // Strips the four-character extension, so scan1.jpg gives scan1.
                    String imageName = fileName.substring(0, fileName.length() - ".jpg".length());
                    database.pageDao().insert(new Page("", position, documentId, imageName, imageName));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
