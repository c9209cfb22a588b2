/*
 * Tests of a document's pages screen: listing, deleting, rotating, renaming, moving to another
 * category, editing, text recognition, the PDF screen, sharing and exporting. documentWithPages
 * stores a fixture the way a scan would: a Document2 row, Page rows, and JPEG images and
 * thumbnails at the paths each Page reports. screen and open start DocumentPagesShowActivity with
 * the extras the documents list sends and wait for the page adapter. Each test resets
 * FileProvider's static root cache first. count and dark turn saved images, PDF pages and exports
 * into pixel counts that the asserts check.
 */
package com.galdetro.documentscanner;

import static com.galdetro.documentscanner.MainActivityTest.texts;
import static com.galdetro.documentscanner.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.core.Page;

import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;
import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.slider.Slider;

import categories.CategoryRadioAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagesJobTest {
    /**
     * Every fixture document has this name, and documentWithPages reads the row back by it to get
     * the stored id.
     */
    static final String NAME = "Invoice";

    /** Each test is a new app process: the FileProvider forgets the files folder of the one before. */
    @org.junit.Before
    public void newProcess() throws Exception {
        // Reflection on FileProvider's private static sCache. The field name must match the
        // androidx class in use, or getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Writes a JPEG of the given size and colour (thumbnails too, as the app keeps them). */
    static void jpeg(String path, int width, int height, int color) throws IOException {
        // The parent folders are made first, because the page image and thumbnail folders may not
        // exist yet.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /** A document with one page per colour, stored as the app stores scans (row, image, thumbnail). */
    static Document2 documentWithPages(int... colors) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase database = AppDatabase.getDatabase(context);
        Document2 document = new Document2();
        document.name = NAME;
        // count matches the number of Page rows written below, as the screens expect.
        document.count = colors.length;
        document.createdAt = new Date(1_600_000_000_000L);
        document.lastModified = new Date(1_600_000_000_000L);
        database.documentDao().insertDocument(document);
        // The row is read back by NAME so that document carries the id given by the database.
        document = new MultiModeHandler(context).findDocumentByName(NAME);
        for (int i = 0; i < colors.length; i++) {
            // Image names run "1-Scan", "2-Scan" and so on, and the position starts at 1; later
            // asserts look pages up by these names.
            String imageName = (i + 1) + "-Scan";
            Page page = new Page(imageName, i + 1, document.id, imageName, "");
            database.pageDao().insertPage(page);
            // Image 120 × 160 and thumbnail 60 × 80, both one solid colour, so any pixel shows
            // which page it is.
            jpeg(page.getImagePath(context), 120, 160, colors[i]);
            jpeg(page.getThumbnailPath(context), 60, 80, colors[i]);
        }
        return document;
    }

    /** Opens the pages screen the way the documents list does (DocumentsListFragment.openDocument). */
    static DocumentPagesShowActivity open(Document2 document) throws InterruptedException {
        return screen(document).get();
    }

    /** The pages screen of the document, as the list opens it, once its pages are loaded. */
    static org.robolectric.android.controller.ActivityController<DocumentPagesShowActivity> screen(Document2 document)
            throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, DocumentPagesShowActivity.class);
        // FOLDER_FILENAME_FULL carries the document name and TEMP_FINAL_IMAGE_DIR_NAME its folder
        // path.
        intent.putExtra("FOLDER_FILENAME_FULL", document.getName());
        intent.putExtra("TEMP_FINAL_IMAGE_DIR_NAME", document.getFilePath(context));
        org.robolectric.android.controller.ActivityController<DocumentPagesShowActivity> screen =
                Robolectric.buildActivity(DocumentPagesShowActivity.class, intent).setup();
        DocumentPagesShowActivity activity = screen.get();
        // The list fragment and its adapter are made after the pages load, so tests may read them
        // only after this wait.
        waitFor(() -> activity.listFragment != null && activity.listFragment.pagesAdapter != null);
        return screen;
    }

    /**
     * Same layout as the other helpers, so every page row has a view to tap or read.
     */
    static RecyclerView pages(DocumentPagesShowActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.pages_recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    @Test
    public void pagesScreenShowsTheDocumentsPages() throws Exception {
        documentWithPages(Color.RED, Color.GREEN, Color.BLUE);
        DocumentPagesShowActivity activity = open(new MultiModeHandler(RuntimeEnvironment.getApplication())
                .findDocumentByName(NAME));
        DocumentPagesListFragment list = activity.listFragment;
        assertEquals(NAME, list.titleText.getText().toString());
        RecyclerView recycler = pages(activity);
        // All three pages fit in the 4000 px box, so each one has a row.
        assertEquals(3, recycler.getChildCount());
        List<String> shown = texts(recycler);
        // Page numbers are shown with two digits.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("01", "02", "03")));
    }

    static List<Page> storedPages(int documentId) {
        return new MultiModeHandler(RuntimeEnvironment.getApplication()).getPagesByDocument(documentId);
    }

    /**
     * Depth first; returns the first EditText in child order, or null when there is none.
     */
    static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void deletingASelectedPageRemovesItsFilesAndRowAndKeepsTheDocument() throws Exception {
        Document2 document = documentWithPages(Color.RED, Color.GREEN, Color.BLUE);
        Context context = RuntimeEnvironment.getApplication();
        // Kept before the delete, so its file paths can be checked after its row is gone.
        Page second = storedPages(document.id).get(1);
        DocumentPagesShowActivity activity = open(document);

        // A long press selects the page; the bottom bar's delete asks, and OK deletes.
        deletePage(activity, 1);

        // Deleting removes both the page image and its thumbnail.
        assertTrue(!new File(second.getImagePath(context)).exists());
        assertTrue(!new File(second.getThumbnailPath(context)).exists());
        List<Page> left = storedPages(document.id);
        assertEquals(2, left.size());
        // The remaining pages keep their order: the first and the third.
        assertEquals(Arrays.asList("1-Scan", "3-Scan"), Arrays.asList(left.get(0).imageName, left.get(1).imageName));
        Document2 stored = new MultiModeHandler(context).getDocumentById(document.id);
        assertNotNull(stored);
        // The stored page count follows the deletion, from 3 to 2.
        assertEquals(2, stored.count);
        assertEquals(2, pages(activity).getChildCount());
        // Deleting some pages keeps the document and its screen open.
        assertTrue(!activity.isFinishing());

        // The gallery's delete removes the page shown; back on the list, the page is gone there too.
        DocumentPagesGalleryFragment gallery = openGallery(activity);
        // openGallery shows the first page, 1-Scan, so this delete removes that page and leaves
        // 3-Scan.
        gallery.bottomNavigation.getMenu().performIdentifierAction(R.id.gallery_delete, 0);
        // A single idle so the confirmation dialog is showing before its OK button is pressed.
        waitFor(() -> true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The gallery closes after the delete and the pages list is shown again.
        waitFor(() -> !gallery.isAdded());
        assertEquals(Arrays.asList("3-Scan"), Arrays.asList(storedPages(document.id).get(0).imageName));
        assertEquals(1, pages(activity).getChildCount());
    }

    @Test
    public void rotatingAPageTurnsItsImageAQuarterLeftAndStampsTheDocument() throws Exception {
        Document2 document = documentWithPages(Color.GREEN);
        Context context = RuntimeEnvironment.getApplication();
        Page page = storedPages(document.id).get(0);
        // Top half red, bottom half blue: a quarter turn left puts red on the left.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 120, 80, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(0, 80, 120, 160, paint);
        try (FileOutputStream out = new FileOutputStream(page.getImagePath(context))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        DocumentPagesShowActivity activity = open(document);

        // Tapping the page opens the gallery; its bottom bar rotates the page shown.
        pages(activity).getChildAt(0).performClick();
        waitFor(() -> activity.galleryFragment != null && activity.galleryFragment.pagesAdapter != null);
        DocumentPagesGalleryFragment gallery = activity.galleryFragment;
        gallery.bottomNavigation.getMenu().performIdentifierAction(R.id.gallery_rotate, 0);
        // Polls until the saved image is 160 wide, which means the rotation has been written.
        waitFor(() -> BitmapFactory.decodeFile(page.getImagePath(context)).getWidth() == 160);

        Bitmap rotated = BitmapFactory.decodeFile(page.getImagePath(context));
        assertEquals(120, rotated.getHeight());
        // After the turn the image is 160 × 120, red on x 0 to 79 and blue on x 80 to 159. So (30,
        // 60) must be red and (130, 60) must be blue.
        assertTrue(Color.red(rotated.getPixel(30, 60)) > 200 && Color.blue(rotated.getPixel(30, 60)) < 60);
        assertTrue(Color.blue(rotated.getPixel(130, 60)) > 200 && Color.red(rotated.getPixel(130, 60)) < 60);
        Bitmap thumb = BitmapFactory.decodeFile(page.getThumbnailPath(context));
        // The thumbnail is turned as well, from portrait to landscape.
        assertTrue(thumb.getWidth() > thumb.getHeight());
        Document2 stored = new MultiModeHandler(context).getDocumentById(document.id);
        // Rotating counts as a change to the document, so its lastModified moves past the
        // fixture's time.
        assertTrue(stored.lastModified.after(document.lastModified));
    }


    /** Renames through the title's dialog; returns the name the dialog offered. */
    static String rename(DocumentPagesShowActivity activity, String name) throws InterruptedException {
        activity.listFragment.titleText.performClick();
        // The latest dialog is the one the title tap just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = firstEditText(dialog.getWindow().getDecorView());
        // Read before it is overwritten, so callers can check the name the dialog offered.
        String offered = input.getText().toString();
        input.setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        return offered;
    }

    /** Long-presses the page at position, then the bottom bar's delete and OK. */
    static void deletePage(DocumentPagesShowActivity activity, int position) throws InterruptedException {
        // The long press selects the page and shows the bottom bar with the delete action.
        pages(activity).getChildAt(position).performLongClick();
        BottomNavigationView actions = activity.findViewById(R.id.pages_bottom_nav);
        actions.getMenu().performIdentifierAction(R.id.pages_delete, 0);
        // The confirmation dialog is taken right after the delete action raises it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    @Test
    public void renameMoveAndPageDeletesInAnyOrderKeepTheLastNameCategoryAndCount() throws Exception {
        // Starting the main screen creates the categories, so Receipts exists to move to.
        MainActivityTest.start().finish();
        Context context = RuntimeEnvironment.getApplication();
        int receipts = AppDatabase.getDatabase(context).categoryDao().findByName("Receipts").id;
        Document2 document = documentWithPages(Color.RED, Color.GREEN, Color.BLUE);
        // Taken before the rename, so the test can check that the old folder is gone afterwards.
        File oldFolder = document.getFolder(context);
        DocumentPagesShowActivity activity = open(document);

        // The title's dialog offers the name; OK renames the document and its folder.
        assertEquals(NAME, rename(activity, "Receipt"));
        assertEquals("Receipt", activity.listFragment.titleText.getText().toString());
        assertTrue(!oldFolder.exists());
        // The category header offers the categories; Receipts is chosen.
        activity.findViewById(R.id.change_category).performClick();
        // Waits until the move dialog shows its category grid.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.move_documents_grid) != null);
        AlertDialog move = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView grid = move.findViewById(R.id.move_documents_grid);
        CategoryRadioAdapter categories = (CategoryRadioAdapter) grid.getAdapter();
        for (int i = 0; i < categories.getCount(); i++) {
            // Items are read as app.core.Document to get a name. getView with a null convertView
            // builds a row for that position, and a click on its radio button chooses the
            // category.
            if ("Receipts".equals(((app.core.Document) categories.items.get(i)).name)) {
                categories.getView(i, null, grid).findViewById(R.id.rbtn).performClick();
            }
        }
        move.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // The steps alternate on purpose: delete the second page, rename, then delete the first.
        // Out of 3 pages one remains, and the last name and the category must both survive.
        deletePage(activity, 1);
        rename(activity, "Receipt March");
        deletePage(activity, 0);

        Document2 stored = new MultiModeHandler(context).findDocumentByName("Receipt March");
        // The same row was changed, not copied: same id under the new name.
        assertEquals(document.id, stored.id);
        assertEquals(receipts, stored.categoryId);
        assertEquals(1, stored.count);
        List<Page> left = storedPages(document.id);
        assertEquals(1, left.size());
        assertTrue(left.get(0).getImagePath(context), new File(left.get(0).getImagePath(context)).isFile());
    }

    /** Counts the pixels whose colour is within 60 of color in each channel. */
    static int count(Bitmap bitmap, int color) {
        // A channel matches when it differs by less than 60. Example: pixel (200, 210, 250)
        // against paper (190, 200, 255) differs by 10, 10 and 5, so it counts.
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(color)) < 60 && Math.abs(Color.green(p) - Color.green(color)) < 60
                        && Math.abs(Color.blue(p) - Color.blue(color)) < 60) n++;
            }
        }
        return n;
    }

    static DocumentPagesGalleryFragment openGallery(DocumentPagesShowActivity activity) throws InterruptedException {
        // Tapping the first page opens the gallery on it; the gallery's adapter is ready only
        // after the wait.
        pages(activity).getChildAt(0).performClick();
        waitFor(() -> activity.galleryFragment != null && activity.galleryFragment.pagesAdapter != null);
        return activity.galleryFragment;
    }

    @Test
    public void editingAPageDrawsTheTextAndPictureIntoItsImageAndBackReturnsToTheList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Document2 document = documentWithPages(Color.GREEN);
        Page page = storedPages(document.id).get(0);
        // A pale blue paper, unlike both the red stamp and dark text, so the corner checks cannot
        // confuse them.
        int paper = Color.rgb(190, 200, 255);
        // The fixture's 120 × 160 image is replaced by a 300 × 400 one, so the saved size shows
        // the edit kept the page's own size.
        jpeg(page.getImagePath(context), 300, 400, paper);
        // The picture to add lies in the device's gallery: a red stamp.
        File stamp = new File(context.getCacheDir(), "sdcard/Pictures/Stamps/stamp.jpg");
        jpeg(stamp.getPath(), 200, 200, Color.RED);
        // The stamp is offered through the same fake media table the import tests use, so the
        // import screen lists it.
        ImportJobTest.MediaImages media = new ImportJobTest.MediaImages();
        media.add(stamp, 100);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        DocumentPagesShowActivity activity = open(document);
        DocumentPagesGalleryFragment gallery = openGallery(activity);

        // Edit, then Add text: the text editor asks for the words.
        gallery.bottomNavigation.getMenu().performIdentifierAction(R.id.gallery_edit, 0);
        // Edit mode is ready once the page image has been loaded into its view.
        waitFor(() -> gallery.pageImageView.getDrawable() != null);
        gallery.bottomNavigation.getMenu().performIdentifierAction(R.id.editor_add_text, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog words = (AlertDialog) ShadowDialog.getLatestDialog();
        // The words dialog has one input field, found by searching its view tree.
        firstEditText(words.getWindow().getDecorView()).setText("PAID IN FULL");
        words.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Add image opens the import screen; the chosen picture comes back onto the page.
        gallery.bottomNavigation.getMenu().performIdentifierAction(R.id.editor_add_image, 0);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        ImportImagesActivity importer = Robolectric.buildActivity(ImportImagesActivity.class, pick).setup().get();
        RecyclerView grid = importer.findViewById(R.id.imagesRecycler);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 4000);
        grid.getChildAt(0).performClick();
        importer.findViewById(R.id.image_import).performClick();
        // Hands the import screen's result back to the pages screen as its activity result, the
        // way a real return would.
        shadowOf(activity).receiveResult(pick, shadowOf(importer).getResultCode(), shadowOf(importer).getResultIntent());
        // Two entities on the page: the text and the picture.
        waitFor(() -> gallery.motionView.getEntities().size() == 2);

        // Back saves the edited page at its own size: paper at the edges, the text and the stamp inside.
        activity.onBackPressed();
        // Back saves the edits; the wait ends when the gallery reports no unsaved edits left.
        waitFor(() -> !gallery.hasUnsavedEdits);
        Bitmap saved = BitmapFactory.decodeFile(page.getImagePath(context));
        assertEquals(300, saved.getWidth());
        assertEquals(400, saved.getHeight());
        // Points 2 px in from each corner must still be paper, so nothing was drawn over the
        // edges.
        for (int[] corner : new int[][]{{2, 2}, {297, 2}, {2, 397}, {297, 397}}) {
            assertEquals(1, count(Bitmap.createBitmap(saved, corner[0], corner[1], 1, 1), paper));
        }
        // More than 100 dark pixels in the top half of the page show the text was drawn in.
        assertTrue("text pixels", dark(saved, 0f, 0f, 1f, 0.5f) > 100);
        // More than 1000 red pixels show the stamp was drawn in.
        assertTrue("stamp pixels", count(saved, Color.RED) > 1000);

        // Back again leaves the gallery for the pages list.
        activity.onBackPressed();
        waitFor(() -> true);
        assertTrue(!gallery.isAdded());
        assertTrue(!activity.isFinishing());
        assertTrue(activity.listFragment.isVisible());
    }

    /** A white page with a word in large black letters. */
    static void writeWord(String path, String word) throws IOException {
        // 1200 × 500 white, with bold sans-serif letters 120 px high on a baseline at y = 300 from
        // x = 80, large enough for recognition.
        Bitmap bitmap = Bitmap.createBitmap(1200, 500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(120);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        canvas.drawText(word, 80, 300, paint);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    static void waitForText(TextView view, String word) throws InterruptedException {
        // Up to 1200 rounds of 25 ms. The text is upper-cased before comparing, so word must be
        // given in upper case. It never fails by itself; callers assert afterwards.
        for (int i = 0; i < 1200 && !view.getText().toString().toUpperCase().contains(word); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void recognitionInTheGalleryPanelReadsThePageShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Two white pages that are then overwritten with different words, so the panel's text
        // shows which page was read.
        Document2 document = documentWithPages(Color.WHITE, Color.WHITE);
        List<Page> stored = storedPages(document.id);
        writeWord(stored.get(0).getImagePath(context), "ALPHA");
        writeWord(stored.get(1).getImagePath(context), "BRAVO");
        DocumentPagesGalleryFragment gallery = openGallery(open(document));
        View view = gallery.getView();
        TextView text = view.findViewById(R.id.page_text_view);

        // The toggle opens the panel, and recognition runs on the page shown.
        view.findViewById(R.id.panel_toggle_button).performClick();
        waitForText(text, "ALPHA");
        assertTrue(text.getText().toString(), text.getText().toString().toUpperCase().contains("ALPHA"));
        // Back to the page, on to page 2, and the panel again.
        view.findViewById(R.id.panel_action_button).performClick();
        gallery.viewPager.setCurrentItem(1);
        view.findViewById(R.id.panel_toggle_button).performClick();
        waitForText(text, "BRAVO");
        assertTrue(text.getText().toString(), text.getText().toString().toUpperCase().contains("BRAVO"));
        // The panel shows only the current page's words, with none left over from page 1.
        assertTrue(!text.getText().toString().toUpperCase().contains("ALPHA"));
        // The text is kept as the page's content, as a scan keeps it; the page keeps its name.
        Page second = storedPages(document.id).get(1);
        // The test expects getText() to stay "2-Scan" and thumbName to hold the recognized words.
        assertEquals("2-Scan", second.getText());
        assertTrue(second.thumbName, second.thumbName.toUpperCase().contains("BRAVO"));
    }

    /** Selects the pages at the positions, then opens the PDF screen from the toolbar. */
    static SharePDFActivity pdfOf(DocumentPagesShowActivity activity, int... positions) throws Exception {
        for (int i = 0; i < positions.length; i++) {
            // The first long press starts the selection; plain taps then add pages to it.
            if (i == 0) pages(activity).getChildAt(positions[i]).performLongClick();
            else pages(activity).getChildAt(positions[i]).performClick();
        }
        MaterialToolbar toolbar = activity.findViewById(R.id.pages_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.pages_pdf, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePDFActivity.class.getName(), next.getComponent().getClassName());
        SharePDFActivity share = Robolectric.buildActivity(SharePDFActivity.class, next).setup().get();
        PDFView view = share.findViewById(R.id.pdf_view);
        // The PDF screen builds its file off the main thread; the wait ends when PDFView has one.
        waitFor(() -> view.file != null);
        return share;
    }

    /** Dark pixels (the page number's grey) in the part of the page between the fractions given. */
    static int dark(Bitmap page, float left, float top, float right, float bottom) {
        // Fractions become pixel bounds with Math.round, ends excluded. Example: on a page 842
        // high, top 0.9 and bottom 1 cover rows 758 to 841. A pixel counts as dark when its red
        // channel is under 160.
        int n = 0;
        for (int y = Math.round(top * page.getHeight()); y < Math.round(bottom * page.getHeight()); y++) {
            for (int x = Math.round(left * page.getWidth()); x < Math.round(right * page.getWidth()); x++) {
                if (Color.red(page.getPixel(x, y)) < 160) n++;
            }
        }
        return n;
    }

    @Test
    public void pdfOfSelectedPagesPlacesThemInsideTheMarginsWithTheChosenPageNumbers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 72 on every side, and page-number setting "2", which the test below treats as bottom
        // centre.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pdf_top_margin", 72)
                .putInt("pdf_right_margin", 72).putInt("pdf_bottom_margin", 72).putInt("pdf_left_margin", 72)
                .putString("pdf_page_number", "2").commit();
        // Pages 0 and 2 are chosen, so the PDF should hold the red page and then the blue one.
        SharePDFActivity share = pdfOf(open(documentWithPages(Color.RED, Color.GREEN, Color.BLUE)), 0, 2);
        PDFView view = share.findViewById(R.id.pdf_view);
        assertEquals(2, view.getPageCount());
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            Bitmap page = view.pages.get(i);
            // The page margin is taken as 72 of the page's 595 points of width, scaled to the
            // rendered bitmap. Example: on a bitmap 1190 wide it is 144 px.
            float margin = 72f * page.getWidth() / 595f;
            int middle = page.getHeight() / 2;
            // A 3:4 picture on A4 fills the width between the 72 pt side margins.
            assertEquals(Color.WHITE, page.getPixel(Math.round(margin / 2), middle));
            assertEquals(Color.WHITE, page.getPixel(page.getWidth() - Math.round(margin / 2), middle));
            // One and a half margins in, the pixel must be the page's own colour.
            assertEquals(1, count(Bitmap.createBitmap(page, Math.round(margin * 1.5f), middle, 1, 1), colors[i]));
            // "Bottom center": the number under the picture, in the middle.
            assertTrue(dark(page, 0.4f, 0.9f, 0.6f, 1f) > 0);
            // No dark pixels in the top tenth, nor in the bottom tenth outside the centre band.
            assertEquals(0, dark(page, 0f, 0f, 1f, 0.1f) + dark(page, 0f, 0.9f, 0.4f, 1f) + dark(page, 0.6f, 0.9f, 1f, 1f));
        }

        // "Top right", chosen in the PDF settings, redraws the PDF with the number there.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pdf_page_number", "6").commit();
        ((BottomNavigationView) share.findViewById(R.id.bottom_navigation)).getMenu()
                .performIdentifierAction(R.id.share_pdf_settings, 0);
        Intent settings = shadowOf(share).getNextStartedActivity();
        assertEquals(PDFSettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Kept as a reference, so the wait can tell when a new bitmap replaces it.
        Bitmap before = view.pages.get(0);
        // Returning RESULT_OK from the PDF settings makes the screen draw the PDF again.
        shadowOf(share).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        waitFor(() -> view.pages.get(0) != before);
        for (Bitmap page : view.pages) {
            assertTrue(dark(page, 0.8f, 0f, 1f, 0.1f) > 0);
            // Now no number in the bottom tenth, nor in the left 60 % of the top tenth, nor in the
            // top 1 % of the page.
            assertEquals(0, dark(page, 0f, 0.9f, 1f, 1f) + dark(page, 0f, 0f, 0.6f, 0.1f) + dark(page, 0f, 0f, 1f, 0.01f));
        }
    }

    /** The shared file's bytes, read as the receiving app reads them: through the app's content URI. */
    static byte[] sharedFile(Intent send) throws Exception {
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content uri means the file is read through the app's provider, as another app would
        // read it.
        assertEquals("content", uri.getScheme());
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** Sets the image quality in the share screen's compression sheet, shares, and returns the PDF's picture. */
    static byte[] sharedPicture(SharePDFActivity share, int quality) throws Exception {
        ((BottomNavigationView) share.findViewById(R.id.bottom_navigation)).getMenu()
                .performIdentifierAction(R.id.share_compression, 0);
        // A single idle so the compression sheet is added before it is looked up.
        waitFor(() -> true);
        SharePDFActivity.CompressionBottomSheetDialog sheet = shown(share, SharePDFActivity.CompressionBottomSheetDialog.class);
        ((Slider) sheet.getView().findViewById(R.id.slide_image_quality)).setValue(quality);
        sheet.dismiss();
        waitFor(() -> true);
        share.findViewById(R.id.btn_cancel).performClick();
        // The wait ends when the share screen has started an activity. That intent carries the
        // ACTION_SEND intent in EXTRA_INTENT.
        waitFor(() -> shadowOf(share).peekNextStartedActivity() != null);
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // ISO-8859-1 maps each byte to one char, so string offsets equal byte offsets and the
        // picture bytes come back unchanged.
        String bytes = new String(sharedFile(send), StandardCharsets.ISO_8859_1);
        // Finds the first JPEG stream (/DCTDecode) and its /Length. This works only when the
        // dictionary is written in exactly this spacing.
        java.util.regex.Matcher image = java.util.regex.Pattern.compile("/DCTDecode /Length (\\d+) >>\nstream\n").matcher(bytes);
        assertTrue(image.find());
        // Takes exactly Length bytes after "stream\n", which are the JPEG data of the first
        // picture.
        return bytes.substring(image.end(), image.end() + Integer.parseInt(image.group(1))).getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    public void shareScreenWritesThePictureAtTheChosenQualityAndItsRenameRenamesTheDocument() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Document2 document = documentWithPages(Color.GRAY);
        Page page = storedPages(document.id).get(0);
        // A picture with detail, so that the quality shows in its size.
        Bitmap detail = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same noise on every run. Red and green run as gradients and blue
        // is noise, so the JPEG size depends on the quality setting.
        java.util.Random random = new java.util.Random(7);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 300; x++) {
                detail.setPixel(x, y, Color.rgb(x * 255 / 300, y * 255 / 400, random.nextInt(256)));
            }
        }
        try (FileOutputStream out = new FileOutputStream(page.getImagePath(context))) {
            detail.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        DocumentPagesShowActivity activity = open(document);
        MaterialToolbar toolbar = activity.findViewById(R.id.pages_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.pages_pdf, 0);
        Intent pdfScreen = shadowOf(activity).getNextStartedActivity();
        SharePDFActivity share = Robolectric.buildActivity(SharePDFActivity.class, pdfScreen).setup().get();
        waitFor(() -> ((PDFView) share.findViewById(R.id.pdf_view)).file != null);

        byte[] low = sharedPicture(share, 40);
        byte[] high = sharedPicture(share, 100);
        // Quality 100 must give a picture over 1.5 times as large as quality 40.
        assertTrue(low.length + " / " + high.length, high.length > low.length * 1.5);
        // The picture keeps its 300 px width; only its quality changes.
        assertEquals(300, BitmapFactory.decodeByteArray(low, 0, low.length).getWidth());

        // Rename from the share screen's menu: the document takes the name, and the pages screen shows it.
        ((BottomNavigationView) share.findViewById(R.id.bottom_navigation)).getMenu()
                .performIdentifierAction(R.id.share_rename, 0);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        firstEditText(dialog.getWindow().getDecorView()).setText("Contract");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        share.onBackPressed();
        // The share screen's result is handed back to the pages screen, which then shows the new
        // name.
        shadowOf(activity).receiveResult(pdfScreen, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        waitFor(() -> true);
        assertEquals("Contract", activity.listFragment.titleText.getText().toString());
        Document2 renamed = new MultiModeHandler(context).findDocumentByName("Contract");
        assertEquals(document.id, renamed.id);
        // After the rename, the page's image is still found at the path its page reports.
        assertTrue(new File(storedPages(document.id).get(0).getImagePath(context)).isFile());
        assertEquals(1, pages(activity).getChildCount());
    }

    @Test
    public void shareScreenTurnedWithItsCompressionSheetOpenKeepsTheSheet() throws Exception {
        DocumentPagesShowActivity activity = open(documentWithPages(Color.GRAY));
        ((MaterialToolbar) activity.findViewById(R.id.pages_toolbar)).getMenu().performIdentifierAction(R.id.pages_pdf, 0);
        org.robolectric.android.controller.ActivityController<SharePDFActivity> screen =
                Robolectric.buildActivity(SharePDFActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        ((BottomNavigationView) screen.get().findViewById(R.id.bottom_navigation)).getMenu()
                .performIdentifierAction(R.id.share_compression, 0);
        waitFor(() -> true);

        // The share screen is made again from its saved state, as on a turn, with the sheet still
        // open.
        SharePDFActivity turned = screen.recreate().get();
        waitFor(() -> true);
        SharePDFActivity.CompressionBottomSheetDialog sheet = shown(turned, SharePDFActivity.CompressionBottomSheetDialog.class);
        // The restored sheet must exist, and its slider is expected to read 70.
        assertEquals(70f, ((Slider) sheet.getView().findViewById(R.id.slide_image_quality)).getValue(), 0f);
    }

    /** The screen's fragment of the given kind (the last one added), or null. */
    static <T> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> kind) {
        // Every fragment of the screen is checked and the last match kept; the result is null when
        // none matches.
        T found = null;
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) found = kind.cast(fragment);
        }
        return found;
    }

    /** Taps a target row of the share sheet shown on the pages screen. */
    static void tapShareTarget(DocumentPagesShowActivity activity, int target) {
        View button = shown(activity, ShareDocsBottomSheetDialog.class).getView().findViewById(target);
        // A raw down and up at (5, 5), 10 ms apart, reaches the view's touch handling, which
        // performClick() would skip.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void sharingToAChosenAppSendsThePdfToThatApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registers a package under that name with the shadow package manager before the share
        // sheet is shown.
        android.content.pm.PackageInfo gmail = new android.content.pm.PackageInfo();
        gmail.packageName = "com.google.android.gm";
        shadowOf(context.getPackageManager()).installPackage(gmail);
        DocumentPagesShowActivity activity = open(documentWithPages(Color.RED, Color.GREEN));

        MaterialToolbar toolbar = activity.findViewById(R.id.pages_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.pages_share_all, 0);
        waitFor(() -> true);
        tapShareTarget(activity, R.id.gmail_share_btn);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.google.android.gm", send.getPackage());
        // The send carries only the PDF: no EXTRA_TEXT.
        assertEquals(null, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(NAME + ".pdf", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        // "/Count 2" in the PDF's page tree means two pages, one for each page of the document.
        assertTrue(new String(sharedFile(send), StandardCharsets.ISO_8859_1).contains("/Count 2"));
    }

    @Test
    public void shareSheetMadeAgainAfterATurnAnswersATap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<DocumentPagesShowActivity> screen = screen(documentWithPages(Color.RED));
        ((MaterialToolbar) screen.get().findViewById(R.id.pages_toolbar)).getMenu().performIdentifierAction(R.id.pages_share_all, 0);
        waitFor(() -> true);

        // The device turns: the sheet is made again by the fragment manager, without the documents.
        DocumentPagesShowActivity turned = screen.recreate().get();
        waitFor(() -> true);
        tapShareTarget(turned, R.id.others_share_btn);
        waitFor(() -> true);
        // A tap on the restored sheet must answer with the no-PDF-selected toast.
        assertEquals(context.getString(R.string.no_pdf_selected), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportingSelectedPagesWritesTheirImagesIntoExports() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DocumentPagesShowActivity activity = open(documentWithPages(Color.RED, Color.GREEN, Color.BLUE));
        pages(activity).getChildAt(0).performLongClick();
        pages(activity).getChildAt(2).performClick();
        BottomNavigationView actions = activity.findViewById(R.id.pages_bottom_nav);
        // The test expects this bottom-bar action to write the chosen page images into the export
        // folder.
        actions.getMenu().performIdentifierAction(R.id.pages_ocr, 0);
        File exports = new File(new app.paging.ContextHolder(context).getExportDirectory());
        // Exports are written off the main thread; the wait ends when the folder holds two files.
        waitFor(() -> exports.list() != null && exports.list().length == 2);

        String[] files = exports.list();
        // Names are sorted so that the red page comes first and then the blue one, as the colour
        // check expects.
        Arrays.sort(files);
        assertEquals(2, files.length);
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            Bitmap image = BitmapFactory.decodeFile(new File(exports, files[i]).getPath());
            assertEquals(120, image.getWidth());
            // The image is the page's full 120 × 160, and its centre pixel at (60, 80) must be the
            // page's colour.
            assertEquals(1, count(Bitmap.createBitmap(image, 60, 80, 1, 1), colors[i]));
        }
    }
}
