/*
 * Robolectric tests that drive the category screen, the main screen's search box and suggestion
 * provider, and the gallery import screen through to a saved document. Each test starts the main
 * screen once so the category rows exist, then writes Document2 rows straight through DocumentDao.
 * It then opens activities with intents and polls with MainActivityTest.waitFor, because the lists
 * fill off the main thread. The gallery tests register MediaImages, an in-memory SQLite table,
 * under the media store authority and grant the image-read permission before ImportImagesActivity
 * starts. RecyclerViews are measured and laid out by hand at 1080 px wide so that their rows exist
 * to read and tap.
 */
package com.galdetro.documentscanner;

import static com.galdetro.documentscanner.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Document2;
import app.core.DocumentDao;

import com.galdetro.documentscanner.databases.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** The category screen, the search box and the import from gallery folders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportJobTest {

    /**
     * Uses the Robolectric application as the context, the same application the activities under
     * test run in.
     */
    private static AppDatabase database() {
        return AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    /** Starts the main screen once so that the default categories exist; returns the database. */
    private static AppDatabase withDefaultCategories() throws InterruptedException {
        // start() returns only after the grid shows the 8 default categories, so the
        // findByName("Receipts") style lookups that follow have rows to find; finish() keeps that
        // first screen from staying alive beside the one the test opens.
        MainActivityTest.start().finish();
        return database();
    }

    /**
     * Makes a one-page document whose created and modified times are both the given millisecond
     * value; the tests pass rising values so that the expected newest-first order is fixed.
     */
    private static void insert(DocumentDao dao, String name, int categoryId, long modified) {
        Document2 document = new Document2();
        document.name = name;
        document.categoryId = categoryId;
        document.count = 1;
        document.createdAt = new Date(modified);
        document.lastModified = new Date(modified);
        dao.insertDocument(document);
    }

    /**
     * Without a measure and layout pass a RecyclerView creates no child views and getChildCount()
     * is 0. The width is exactly 1080 and the height at most 4000, so only rows that fit in that
     * box get views.
     */
    static RecyclerView documents(android.app.Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.documents_recycler_view);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    /**
     * A list that is not VISIBLE counts as holding no documents, so a waitFor on the size also
     * waits for the list to be shown.
     */
    static List<String> documentNames(android.app.Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView recycler = documents(activity);
        if (recycler.getVisibility() != View.VISIBLE) {
            return names;
        }
        // Children come back in layout order, which is the order the adapter shows, so the list
        // can be compared with an expected order.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.name_text_view)).getText().toString());
        }
        return names;
    }

    @Test
    public void categoryScreenShowsItsTitleAndOnlyItsDocuments() throws Exception {
        // The database comes back with the default categories in place, so the Receipts and Notes
        // ids below are real rows.
        AppDatabase database = withDefaultCategories();
        int receipts = database.categoryDao().findByName("Receipts").id;
        int notes = database.categoryDao().findByName("Notes").id;
        DocumentDao dao = database.documentDao();
        // Two receipts and one note, with rising times: Taxi is oldest, Hotel newest.
        insert(dao, "Taxi", receipts, 1_600_000_000_000L);
        insert(dao, "Lecture", notes, 1_650_000_000_000L);
        insert(dao, "Hotel", receipts, 1_700_000_000_000L);

        // Opened as the grid tap opens it: the category id under CATEGORY_ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("CATEGORY_ID", receipts);
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        // Waits for exactly the two Receipts documents; the Notes one must never appear.
        waitFor(() -> documentNames(activity).size() == 2);

        assertEquals("Receipts", ((TextView) activity.findViewById(R.id.categoryTitle)).getText().toString());
        // Newest first: Hotel (1_700_000_000_000) comes before Taxi (1_600_000_000_000).
        assertEquals(Arrays.asList("Hotel", "Taxi"), documentNames(activity));
        // The category tiles belong to the main list; on a category screen they stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.grid_recycler_view).getVisibility());
        // The favourites action belongs to the main list only, also once the menu is prepared.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.action_favorite).isVisible());
    }

    @Test
    public void searchBoxFiltersDocumentsByNameAndSuggestsMatches() throws Exception {
        AppDatabase database = withDefaultCategories();
        int others = database.categoryDao().findByName("Others").id;
        DocumentDao dao = database.documentDao();
        // All three go into Others; two names share the word Invoice, with March older than April.
        insert(dao, "Invoice March", others, 1_600_000_000_000L);
        insert(dao, "Contract", others, 1_650_000_000_000L);
        insert(dao, "Invoice April", others, 1_700_000_000_000L);

        MainActivity activity = MainActivityTest.start();
        // Waits until all three documents are listed before the search starts, so the later size
        // checks measure the filter and not the load.
        waitFor(() -> documentNames(activity).size() == 3);
        SearchView search = activity.findViewById(R.id.search_view);
        // submit is false, so this tests the filter as the user types; the lower-case query still
        // matches both "Invoice" names, so the match ignores case.
        search.setQuery("invoice", false);
        waitFor(() -> documentNames(activity).size() == 2);
        // The filtered list keeps newest first: April (1_700_000_000_000) before March
        // (1_600_000_000_000).
        assertEquals(Arrays.asList("Invoice April", "Invoice March"), documentNames(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.grid_recycler_view).getVisibility());

        search.setQuery("nothing like it", false);
        // A query that matches nothing must show the empty-search view rather than an empty list.
        waitFor(() -> activity.findViewById(R.id.empty_search_content_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_search_content_view).getVisibility());

        // Clearing the query brings back all three documents and the category grid.
        search.setQuery("", false);
        waitFor(() -> documentNames(activity).size() == 3);
        assertEquals(3, documentNames(activity).size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.grid_recycler_view).getVisibility());

        // The search dialog's suggestions come from the provider, by name prefix, queried as
        // SearchManager does with the search screen's searchable.xml.
        android.content.pm.ActivityInfo searchScreen = activity.getPackageManager().getActivityInfo(
                new android.content.ComponentName(activity, SearchDocumentActivity.class),
                android.content.pm.PackageManager.GET_META_DATA);
        android.database.Cursor suggestions = ((android.app.SearchManager) activity.getSystemService(Context.SEARCH_SERVICE))
                .getSuggestions(android.app.SearchableInfo.getActivityMetaData(activity, searchScreen, 0), "Con", 50);
        // Only "Contract" starts with "Con"; the two Invoice names do not, so exactly one row
        // comes back from the 50 allowed.
        assertEquals(1, suggestions.getCount());
        suggestions.moveToFirst();
        assertEquals("Contract", suggestions.getString(suggestions.getColumnIndexOrThrow(android.app.SearchManager.SUGGEST_COLUMN_TEXT_1)));
        // The cursor comes from the app's provider and is closed here once read.
        suggestions.close();
    }

    /**
     * The device's media store as the import screen reads it (MediaStore.Images, external): a
     * table of image files that answers the screen's query with its own selection and order.
     */
    public static final class MediaImages extends ContentProvider {
        /**
         * One in-memory database per instance (create(null) has no file). Tests reach this field
         * to add or change rows after the provider is built.
         */
        final SQLiteDatabase table = SQLiteDatabase.create(null);

        /**
         * The column names are those of the MediaStore.Images.Media constants, so rows written
         * with those constants, and queries that name them, land on these columns.
         */
        MediaImages() {
            table.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " bucket_display_name TEXT, bucket_id TEXT, date_modified INTEGER)");
        }

        /**
         * The bucket name is the parent folder's name and the bucket id is the parent path's
         * String.hashCode() as text, so every file in one folder shares a bucket. Example:
         * Pictures/Holiday/beach.png gets bucket "Holiday".
         */
        void add(File file, long modified) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
            row.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(file.getParent().hashCode()));
            row.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
            table.insert("images", null, row);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored; projection, selection, arguments and order go to SQLite as
            // given, with no grouping, so the screen's own WHERE and ORDER BY decide which rows
            // come back and in what order.
            return table.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        /**
         * Writes through the content resolver store nothing; tests change rows through the table
         * field instead.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A page photo: a white sheet with a dark block on a grey table. */
    private static File photo(File folder, String name) throws Exception {
        // mkdirs() lets a nested folder such as Pictures/Holiday be used before it exists.
        folder.mkdirs();
        // 600 by 800 pixels, a 3:4 page: grey all over, a white sheet 60 px in from each edge, and
        // a black bar across its upper part.
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(60, 60, 540, 740, paint);
        paint.setColor(Color.BLACK);
        canvas.drawRect(120, 140, 480, 220, paint);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the bytes written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Same measure and layout as documents(), for any RecyclerView, so that its rows exist as
     * views.
     */
    private static RecyclerView laidOut(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    @Test
    public void importScreenListsAPictureWithNoBucketAndKeepsOneGridWhenTurned() throws Exception {
        withDefaultCategories();
        MediaImages media = new MediaImages();
        File pictures = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard/Pictures");
        // Beach sits in the Holiday folder with modified time 300; receipt sits directly in
        // Pictures with the newer time 400.
        media.add(photo(new File(pictures, "Holiday"), "beach.png"), 300);
        // The newest picture lies at the top of the storage, where the media store gives no bucket.
        media.add(photo(pictures, "receipt.png"), 400);
        // Nulls the bucket name on the receipt row only, found by its display name, leaving a
        // picture that belongs to no named folder.
        ContentValues noBucket = new ContentValues();
        noBucket.putNull(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        media.table.update("images", noBucket, MediaStore.Images.Media.DISPLAY_NAME + " = ?", new String[]{"receipt.png"});
        // Media store queries from the app now reach this table instead of the device's images.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        // Without the read permission granted the import screen would not query the images.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportImagesActivity.class)
                .putExtra("ACTIVITY_IMPORT_IMAGE_TO", "ScanActivity");
        org.robolectric.android.controller.ActivityController<ImportImagesActivity> screen =
                Robolectric.buildActivity(ImportImagesActivity.class, intent).setup();
        // Opening the folder sheet adds one back stack entry; the test later checks that a turn
        // keeps exactly one.
        screen.get().findViewById(R.id.folder_selector).performClick();
        // The sheet's view exists only once the fragment transaction has run on the main looper.
        waitFor(() -> screen.get().folderSheet.getView() != null);

        // The device turns: the screen is made again from its saved state.
        ImportImagesActivity turned = screen.recreate().get();
        // After recreation the sheet must be restored once, not added a second time, so the back
        // stack still holds exactly one entry.
        assertEquals(1, turned.getSupportFragmentManager().getBackStackEntryCount());
        // Both pictures are listed, including the one whose bucket name is null.
        assertEquals(2, laidOut(turned.findViewById(R.id.imagesRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void importFromAGalleryFolderMakesADocumentOfTheChosenImages() throws Exception {
        AppDatabase database = withDefaultCategories();
        File pictures = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard/Pictures");
        MediaImages media = new MediaImages();
        // Holiday holds beach (300) and hotel (200) and Camera holds desk (100), so the folder
        // counts should read 2 and 1.
        media.add(photo(new File(pictures, "Holiday"), "beach.png"), 300);
        media.add(photo(new File(pictures, "Holiday"), "hotel.png"), 200);
        media.add(photo(new File(pictures, "Camera"), "desk.png"), 100);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.READ_MEDIA_IMAGES");

        // Opened as the camera screen's gallery button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportImagesActivity.class)
                .putExtra("ACTIVITY_IMPORT_IMAGE_TO", "ScanActivity");
        ImportImagesActivity activity = Robolectric.buildActivity(ImportImagesActivity.class, intent).setup().get();
        RecyclerView grid = laidOut(activity.findViewById(R.id.imagesRecycler));
        // With no folder chosen, all three images are shown.
        assertEquals(3, grid.getAdapter().getItemCount());
        TextView button = activity.findViewById(R.id.image_import);
        // The import button stays disabled until at least one image is chosen.
        assertTrue(!button.isEnabled());

        // The folder sheet lists "all" and each folder with its count; choosing Holiday narrows the grid.
        activity.findViewById(R.id.folder_selector).performClick();
        waitFor(() -> activity.folderSheet.getView() != null);
        RecyclerView folders = laidOut(activity.folderSheet.getView().findViewById(R.id.gallery_folders_rv));
        List<String> rows = MainActivityTest.texts(folders);
        // Each folder row shows its name and its image count as separate visible texts.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Holiday", "2", "Camera", "1")));
        // Three rows: the all-images row plus the Holiday and Camera folders.
        assertEquals(3, folders.getAdapter().getItemCount());
        // This assumes every row gives exactly two visible texts, a name and a count. Example:
        // texts [all, 3, Holiday, 2, Camera, 1] put Holiday at index 2, and 2 / 2 is row 1.
        int holiday = rows.indexOf("Holiday") / 2;
        folders.getChildAt(holiday).performClick();
        // Choosing Holiday narrows the grid from 3 images to its 2.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("Holiday", ((TextView) activity.findViewById(R.id.home_title_text)).getText().toString());

        // Tapping both images numbers them and enables the import button.
        laidOut(grid).getChildAt(1).performClick();
        laidOut(grid).getChildAt(0).performClick();
        assertTrue(button.isEnabled());
        // The button's label carries the number of chosen images.
        assertTrue(button.getText().toString(), button.getText().toString().contains("2"));
        assertEquals("1", ((TextView) laidOut(grid).getChildAt(1).findViewById(R.id.image_counter)).getText().toString());
        button.performClick();
        // The import button starts the scan screen instead of returning a result, because the
        // intent named ScanActivity as the target.
        Intent scan = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        String[] paths = scan.getStringArrayExtra("IMPORTED_IMAGES_PATHS");
        // Paths follow the order of the taps, not the grid order: hotel first, then beach.
        assertEquals(Arrays.asList(new File(pictures, "Holiday/hotel.png").getPath(),
                new File(pictures, "Holiday/beach.png").getPath()), Arrays.asList(paths));

        // The scan screen asks for adjustments once, then makes one page per image in a new document.
        int before = database.documentDao().countDocuments();
        ScanActivity scanActivity = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // The loop keeps the last AlertDialog that is still showing, which is the adjustments
        // prompt the scan screen raises when it starts.
        AlertDialog adjustments = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                adjustments = (AlertDialog) dialog;
            }
        }
        adjustments.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each image is cropped, filtered and read by text recognition on the screen's own thread.
        for (int i = 0; i < 2400 && !scanActivity.isFinishing(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(scanActivity.isFinishing());
        // When it is done, the scan screen hands over to the pages screen of the new document.
        Intent pagesScreen = org.robolectric.Shadows.shadowOf(scanActivity).getNextStartedActivity();
        assertEquals(DocumentPagesShowActivity.class.getName(), pagesScreen.getComponent().getClassName());
        // Exactly one document is added for the whole import, not one per image.
        assertEquals(before + 1, (int) database.documentDao().countDocuments());
        app.ads.bridge.MultiModeHandler store = new app.ads.bridge.MultiModeHandler(scanActivity);
        // FOLDER_FILENAME_FULL carries the new document's name, and the search by that name must
        // find just that one row.
        List<?> found = store.searchDocumentsByName(pagesScreen.getStringExtra("FOLDER_FILENAME_FULL"));
        assertEquals(1, found.size());
        Document2 document = (Document2) found.get(0);
        assertEquals(2, document.count);
        List<?> pages = store.getPagesByDocument(document.id);
        assertEquals(2, pages.size());
        for (Object page : pages) {
            // Each page's image must exist as a file at the path the page reports.
            assertTrue(((app.core.Page) page).getImagePath(scanActivity), new File(((app.core.Page) page).getImagePath(scanActivity)).isFile());
        }
    }
}
