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
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.core.Page;

import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagesJobTest {
    static final String NAME = "Invoice";

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Writes a JPEG of the given size and colour (thumbnails too, as the app keeps them). */
    static void jpeg(String path, int width, int height, int color) throws IOException {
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
        document.count = colors.length;
        document.createdAt = new Date(1_600_000_000_000L);
        document.lastModified = new Date(1_600_000_000_000L);
        database.documentDao().insertDocument(document);
        document = new MultiModeHandler(context).findDocumentByName(NAME);
        for (int i = 0; i < colors.length; i++) {
            String imageName = (i + 1) + "-Scan";
            Page page = new Page(imageName, i + 1, document.id, imageName, "");
            database.pageDao().insertPage(page);
            jpeg(page.getImagePath(context), 120, 160, colors[i]);
            jpeg(page.getThumbnailPath(context), 60, 80, colors[i]);
        }
        return document;
    }

    /** Opens the pages screen the way the documents list does (DocumentsListFragment.openDocument). */
    static DocumentPagesShowActivity open(Document2 document) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, DocumentPagesShowActivity.class);
        intent.putExtra("FOLDER_FILENAME_FULL", document.getName());
        intent.putExtra("TEMP_FINAL_IMAGE_DIR_NAME", document.getFilePath(context));
        DocumentPagesShowActivity activity = Robolectric.buildActivity(DocumentPagesShowActivity.class, intent)
                .setup().get();
        waitFor(() -> activity.listFragment != null && activity.listFragment.pagesAdapter != null);
        return activity;
    }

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
        assertEquals(3, recycler.getChildCount());
        List<String> shown = texts(recycler);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("01", "02", "03")));
    }

    static List<Page> storedPages(int documentId) {
        return new MultiModeHandler(RuntimeEnvironment.getApplication()).getPagesByDocument(documentId);
    }

    @Test
    public void tappingTheTitleRenamesTheDocumentItsFolderAndRow() throws Exception {
        Document2 document = documentWithPages(Color.RED, Color.GREEN);
        Context context = RuntimeEnvironment.getApplication();
        File oldFolder = document.getFolder(context);
        DocumentPagesShowActivity activity = open(document);

        activity.listFragment.titleText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = firstEditText(dialog.getWindow().getDecorView());
        assertEquals(NAME, input.getText().toString());
        input.setText("Receipt March");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);

        assertEquals("Receipt March", activity.listFragment.titleText.getText().toString());
        MultiModeHandler store = new MultiModeHandler(context);
        Document2 renamed = store.findDocumentByName("Receipt March");
        assertEquals(document.id, renamed.id);
        assertEquals(null, store.findDocumentByName(NAME));
        assertTrue(!oldFolder.exists());
        for (Page page : storedPages(document.id)) {
            assertTrue(page.getImagePath(context), new File(page.getImagePath(context)).isFile());
        }
    }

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
        Page second = storedPages(document.id).get(1);
        DocumentPagesShowActivity activity = open(document);

        // A long press selects the page; the bottom bar's delete asks, and OK deletes.
        pages(activity).getChildAt(1).performLongClick();
        BottomNavigationView actions = activity.findViewById(R.id.pages_bottom_nav);
        actions.getMenu().performIdentifierAction(R.id.pages_delete, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);

        assertTrue(!new File(second.getImagePath(context)).exists());
        assertTrue(!new File(second.getThumbnailPath(context)).exists());
        List<Page> left = storedPages(document.id);
        assertEquals(2, left.size());
        assertEquals(Arrays.asList("1-Scan", "3-Scan"), Arrays.asList(left.get(0).imageName, left.get(1).imageName));
        Document2 stored = new MultiModeHandler(context).getDocumentById(document.id);
        assertNotNull(stored);
        assertEquals(2, stored.count);
        assertEquals(2, pages(activity).getChildCount());
        assertTrue(!activity.isFinishing());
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
        waitFor(() -> BitmapFactory.decodeFile(page.getImagePath(context)).getWidth() == 160);

        Bitmap rotated = BitmapFactory.decodeFile(page.getImagePath(context));
        assertEquals(120, rotated.getHeight());
        assertTrue(Color.red(rotated.getPixel(30, 60)) > 200 && Color.blue(rotated.getPixel(30, 60)) < 60);
        assertTrue(Color.blue(rotated.getPixel(130, 60)) > 200 && Color.red(rotated.getPixel(130, 60)) < 60);
        Bitmap thumb = BitmapFactory.decodeFile(page.getThumbnailPath(context));
        assertTrue(thumb.getWidth() > thumb.getHeight());
        Document2 stored = new MultiModeHandler(context).getDocumentById(document.id);
        assertTrue(stored.lastModified.after(document.lastModified));
    }

    /** Opens the PDF screen from the pages screen's toolbar, margins of 72 pt set beforehand. */
    static SharePDFActivity exportPdf() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pdf_top_margin", 72)
                .putInt("pdf_right_margin", 72).putInt("pdf_bottom_margin", 72).putInt("pdf_left_margin", 72).commit();
        DocumentPagesShowActivity activity = open(documentWithPages(Color.RED, Color.GREEN, Color.BLUE));
        MaterialToolbar toolbar = activity.findViewById(R.id.pages_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.pages_pdf, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePDFActivity.class.getName(), next.getComponent().getClassName());
        SharePDFActivity share = Robolectric.buildActivity(SharePDFActivity.class, next).setup().get();
        PDFView view = share.findViewById(R.id.pdf_view);
        waitFor(() -> view.file != null);
        return share;
    }

    @Test
    public void pdfExportMakesAPdfOfEveryPageAndSharesIt() throws Exception {
        SharePDFActivity share = exportPdf();
        File pdf = ((PDFView) share.findViewById(R.id.pdf_view)).file;
        String bytes = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(bytes.startsWith("%PDF-"));
        assertTrue(bytes.trim().endsWith("%%EOF"));
        assertTrue(bytes.contains("/Type /Pages /Kids [3 0 R 6 0 R 9 0 R] /Count 3"));

        // Share: the file goes out in an ACTION_SEND.
        share.findViewById(R.id.btn_cancel).performClick();
        waitFor(() -> shadowOf(share).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(stream.getPath()).getName(), new File(stream.getPath()).getName().equals(NAME + ".pdf"));
        assertTrue(new File(stream.getPath()).length() > 1000);
    }

    @Test
    public void pdfViewShowsEachPageInsideTheMargins() throws Exception {
        PDFView view = exportPdf().findViewById(R.id.pdf_view);
        assertEquals(3, view.getPageCount());
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            Bitmap page = view.pages.get(i);
            float margin = 72f * page.getWidth() / 595f;
            int middle = page.getHeight() / 2;
            // A 3:4 picture on A4 fills the width between the 72 pt side margins.
            assertEquals(Color.WHITE, page.getPixel(Math.round(margin / 2), middle));
            assertEquals(Color.WHITE, page.getPixel(page.getWidth() - Math.round(margin / 2), middle));
            int inside = page.getPixel(Math.round(margin * 1.5f), middle);
            assertTrue(Integer.toHexString(inside), Math.abs(Color.red(inside) - Color.red(colors[i])) < 40
                    && Math.abs(Color.green(inside) - Color.green(colors[i])) < 40
                    && Math.abs(Color.blue(inside) - Color.blue(colors[i])) < 40);
        }
    }
}
