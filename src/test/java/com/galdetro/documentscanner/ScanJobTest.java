package com.galdetro.documentscanner;

import static com.galdetro.documentscanner.MainActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.core.Document2;
import app.core.Page;

import com.galdetro.documentscanner.databases.AppDatabase;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Camera capture, edge detection and crop, filters and saving a scanned page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobTest {
    /** Corners of the white page in the 300 x 400 test picture: top-left, top-right, bottom-left, bottom-right. */
    static final int[][] PAGE = {{50, 60}, {250, 50}, {40, 340}, {260, 350}};

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** A white quadrilateral on a dark background, saved as PNG. */
    File picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 40, 40));
        Path path = new Path();
        path.moveTo(PAGE[0][0], PAGE[0][1]);
        path.lineTo(PAGE[1][0], PAGE[1][1]);
        path.lineTo(PAGE[3][0], PAGE[3][1]);
        path.lineTo(PAGE[2][0], PAGE[2][1]);
        path.close();
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);
        paint.setColor(Color.rgb(200, 30, 30));
        canvas.drawRect(100, 150, 200, 180, paint);
        File file = temp.newFile("page.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void captureHandsThePictureToTheScanScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        File picture = picture();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("camera.image", picture.getPath()).commit();

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.toggleButton).performClick();
        idle();
        Intent scan = shadowOf(camera).getNextStartedActivity();
        assertNotNull(scan);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        File taken = new File(scan.getStringExtra("TEMP_IMAGE_FILE_NAME"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(taken.toPath()));

        // Batch mode: pictures gather until the done button hands them all to the scan screen.
        camera.findViewById(R.id.modeButton).performClick();
        camera.findViewById(R.id.toggleButton).performClick();
        idle();
        camera.findViewById(R.id.toggleButton).performClick();
        idle();
        assertEquals("2", camera.counterText.getText().toString());
        assertEquals(View.VISIBLE, camera.settingsButton.getVisibility());
        camera.settingsButton.performClick();
        Intent batch = shadowOf(camera).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), batch.getComponent().getClassName());
        assertEquals(2, batch.getStringArrayExtra("IMPORTED_IMAGES_PATHS").length);
        assertTrue(camera.isFinishing());
    }

    /** Starts the scan screen on the picture the way the camera screen does and waits for its corners. */
    ScanActivity scan(File picture) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        intent.putExtra("TEMP_IMAGE_FILE_NAME", picture.getPath());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        waitFor(() -> scan.polygonView.getVisibility() == View.VISIBLE);
        return scan;
    }

    /** Taps the scan screen's done item and returns the intent it starts. */
    static Intent done(ScanActivity scan) {
        BottomNavigationView bar = scan.findViewById(R.id.bottom_navigation_scan);
        bar.setSelectedItemId(R.id.done);
        idle();
        ShadowActivity.IntentForResult started = shadowOf(scan).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(1000, started.requestCode);
        shadowOf(scan).getNextStartedActivity();
        return started.intent;
    }

    @Test
    public void scanFindsThePageCornersAndDoneHandsTheCropOn() throws Exception {
        ScanActivity scan = scan(picture());
        float[] xs = scan.polygonView.getPointsX();
        float[] ys = scan.polygonView.getPointsY();
        for (int i = 0; i < 4; i++) {
            assertEquals("x of corner " + i, PAGE[i][0], xs[i], 4);
            assertEquals("y of corner " + i, PAGE[i][1], ys[i], 4);
        }

        Intent crop = done(scan);
        assertEquals(AfterCropActivity.class.getName(), crop.getComponent().getClassName());
        assertArrayEquals(xs, crop.getFloatArrayExtra("POINTS_X"), 0f);
        assertArrayEquals(ys, crop.getFloatArrayExtra("POINTS_Y"), 0f);
        assertEquals(0, crop.getIntExtra("CURRENT_ANGLE", -1));
        Bitmap scanned = BitmapFactory.decodeFile(crop.getStringExtra("TEMP_SCANNED_IMAGE_FILE_NAME"));
        assertEquals(300, scanned.getWidth());
        assertEquals(400, scanned.getHeight());
    }

    /** Starts the crop screen from the scan screen's done intent and waits for its first preview. */
    AfterCropActivity afterCrop(Intent crop) throws Exception {
        AfterCropActivity activity = Robolectric.buildActivity(AfterCropActivity.class, crop).setup().get();
        waitFor(() -> activity.overlayLayout != null && activity.isProcessing
                && Math.max(preview(activity).getWidth(), preview(activity).getHeight()) > 1400);
        return activity;
    }

    static Bitmap preview(AfterCropActivity activity) {
        return ((BitmapDrawable) activity.previewView.getDrawable()).getBitmap();
    }

    @Test
    public void filtersChangeThePreviewPixels() throws Exception {
        AfterCropActivity activity = afterCrop(done(scan(picture())));
        // The first preview uses the clean filter: the page's red bar keeps its colour.
        assertTrue(colours(preview(activity)).contains(Color.RED));

        activity.findViewById(R.id.crisp_thumb_view).performClick();
        waitFor(() -> activity.mode == 4 && !colours(preview(activity)).contains(Color.RED));
        assertEquals(new HashSet<>(Arrays.asList(Color.BLACK, Color.WHITE)), colours(preview(activity)));

        activity.findViewById(R.id.original_thumb_view).performClick();
        waitFor(() -> activity.mode == 0 && colours(preview(activity)).size() > 2);
        assertTrue(colours(preview(activity)).contains(Color.rgb(200, 30, 30)));
    }

    static Set<Integer> colours(Bitmap bitmap) {
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 5) {
            for (int x = 0; x < bitmap.getWidth(); x += 5) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        return colours;
    }

    /** Taps the save item of the crop screen and returns the pages screen it opens. */
    static Intent save(AfterCropActivity activity) throws Exception {
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        bar.setSelectedItemId(R.id.rename);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pages = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentPagesShowActivity.class.getName(), pages.getComponent().getClassName());
        return pages;
    }

    @Test
    public void savingStoresTheDocumentAndItsPageAndAddsPagesToIt() throws Exception {
        File picture = picture();
        AfterCropActivity activity = afterCrop(done(scan(picture)));
        String title = activity.docTitle;
        Intent pages = save(activity);
        assertEquals(title, pages.getStringExtra("FOLDER_FILENAME_FULL"));

        AppDatabase database = AppDatabase.getDatabase(activity);
        assertEquals(1, database.documentDao().countDocuments().intValue());
        Document2 document = (Document2) database.documentDao().getDocuments(title, null, "", 1, 5).get(0);
        assertEquals(1, document.count);
        List pagesOfDocument = activity.documentRepo.getPagesByDocument(document.id);
        assertEquals(1, pagesOfDocument.size());
        Bitmap stored = BitmapFactory.decodeFile(((Page) pagesOfDocument.get(0)).getImagePath(activity));
        assertNotNull(stored);
        // The stored image is the page alone: its proportions, and white where the page is.
        assertEquals(210.0 / 290.0, stored.getWidth() / (double) stored.getHeight(), 0.05);
        assertTrue(Color.red(stored.getPixel(stored.getWidth() / 2, stored.getHeight() / 8)) > 200);

        // Adding a page: the scan screen passes DOC_ID_TO_ADD_PAGE on to the crop screen.
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("TEMP_IMAGE_FILE_NAME", picture.getPath());
        intent.putExtra("DOC_ID_TO_ADD_PAGE", document.id);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        waitFor(() -> scan.polygonView.getVisibility() == View.VISIBLE);
        AfterCropActivity adding = afterCrop(done(scan));
        assertEquals(title, adding.titleView.getText().toString());
        save(adding);
        assertEquals(1, database.documentDao().countDocuments().intValue());
        assertEquals(2, database.documentDao().getDocumentById(document.id).count);
        assertEquals(2, activity.documentRepo.getPagesByDocument(document.id).size());
    }
}
