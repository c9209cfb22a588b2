/*
 * Robolectric tests that drive the scanning flow across screens: a synthetic PNG of a white
 * four-sided page with a red bar on a dark background is written to a temporary folder. Its path
 * is stored in the default preferences under "camera.image" for the camera screen's shutter. The
 * helpers form a chain: shoot gives the scan screen's intent, scan starts it and waits for the
 * crop handles, done gives the crop screen's intent, afterCrop starts it and waits for a full-size
 * preview, and save gives the pages screen's intent. Each helper reads the intent the previous
 * activity queued, so they must run in that order. Native graphics mode makes bitmaps really drawn
 * and decoded, which the pixel-sampling helpers colours, hasColour and mean rely on.
 */
package com.galdetro.documentscanner;

import static com.galdetro.documentscanner.MainActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.FlashMode;
import app.core.Document2;
import app.core.Page;

import com.galdetro.documentscanner.databases.AppDatabase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.slider.Slider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Camera capture, edge detection and crop, filters, batch adjustments and saving a scanned page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobTest {
    /** Page corners in a 300 x 400 picture (times the picture's scale): top-left, top-right, bottom-left, bottom-right. */
    static final int[][] PAGE = {{50, 60}, {250, 50}, {40, 340}, {260, 350}};

    /**
     * JUnit creates and deletes this folder around each test, so pictures written by one test are
     * not seen by the next.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** A white page with a red bar (and the words, one a line) on a dark background, 300 x 400 times scale, as PNG. */
    File picture(String name, int scale, String... words) throws Exception {
        // The bitmap is allocated at full scaled size, and the canvas scale below lets all drawing
        // use the 300 x 400 coordinates of PAGE. With scale 10 the bitmap is 3000 x 4000 and
        // corner (50, 60) lands on pixel (500, 600).
        Bitmap bitmap = Bitmap.createBitmap(300 * scale, 400 * scale, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        canvas.drawColor(Color.rgb(40, 40, 40));
        // PAGE lists bottom-left before bottom-right, so the path visits corners 0, 1, 3, 2 to go
        // round the page instead of crossing itself.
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
        // The bar spans x 100 to 200 and y 150 to 180 in page coordinates; later checks look for
        // its colour (200, 30, 30) to tell filters apart.
        canvas.drawRect(100, 150, 200, 180, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        for (int i = 0; i < words.length; i++) {
            // Lines start at y 240 and step 20, so two words sit at 240 and 260, well inside the
            // page, whose bottom edge runs near y 340 to 350.
            canvas.drawText(words[i], 75, 240 + 20 * i, paint);
        }
        File file = temp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the exact colours survive the file; the quality argument has no
            // effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Frees the native pixels at once; only the file is needed from here on.
        bitmap.recycle();
        return file;
    }

    /**
     * Runs every task already due on the main looper without moving the clock; work posted with a
     * delay needs idleFor instead.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void useCameraPicture(File picture) {
        // commit writes synchronously, so the path is in place before any camera activity reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("camera.image", picture.getPath()).commit();
    }

    /** The next activity that from started, which must be of the class expected. */
    static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, " + expected.getSimpleName() + " expected", intent);
        // An intent without a component yields "null" through String.valueOf, so the assertion
        // fails with the intent in its message instead of throwing.
        assertEquals(intent.toString(), expected.getName(), String.valueOf(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        return intent;
    }

    /** Taps the shutter and returns the intent of the scan screen that the picture opens. */
    static Intent shoot(CameraActivity camera) {
        camera.findViewById(R.id.toggleButton).performClick();
        idle();
        return next(camera, ScanActivity.class);
    }

    /** Starts the scan screen with the intent and waits for its crop handles. */
    static ScanActivity scan(Intent intent) throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        // The handles become visible only once edge detection has placed them, which happens off
        // the test thread.
        waitFor(() -> scan.polygonView.getVisibility() == View.VISIBLE);
        // One more layout pass places the polygon view in its new size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return scan;
    }

    ScanActivity scan(File picture) throws Exception {
        return scan(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra("TEMP_IMAGE_FILE_NAME", picture.getPath()));
    }

    /** Each crop handle's centre sits on its page corner as the scan screen shows the picture. */
    static void assertHandlesOnThePage(ScanActivity scan, int scale) {
        int[] image = new int[2];
        int[] polygon = new int[2];
        // Both views are measured in window coordinates so a corner mapped inside the image view
        // can be compared with a handle placed inside the polygon view.
        scan.imageView.getLocationInWindow(image);
        scan.polygonView.getLocationInWindow(polygon);
        ImageView[] handles = {scan.polygonView.topLeftHandle, scan.polygonView.topRightHandle,
                scan.polygonView.bottomLeftHandle, scan.polygonView.bottomRightHandle};
        // Corners are found on the edge model's 256 x 256 grid: two grid steps of the shown picture.
        float dx = 2 * scan.currentShownBitmap.getWidth() / 256f, dy = 2 * scan.currentShownBitmap.getHeight() / 256f;
        for (int i = 0; i < 4; i++) {
            // The page corner is scaled to the picture's pixels, then the image matrix maps it to
            // where the view draws it; the padding is added below.
            float[] corner = {PAGE[i][0] * scale, PAGE[i][1] * scale};
            scan.imageView.getImageMatrix().mapPoints(corner);
            ImageView handle = handles[i];
            // A handle's centre is its offset inside the polygon view plus half its size.
            assertEquals("x of corner " + i, image[0] + scan.imageView.getPaddingLeft() + corner[0],
                    polygon[0] + handle.getX() + handle.getWidth() / 2f, dx);
            assertEquals("y of corner " + i, image[1] + scan.imageView.getPaddingTop() + corner[1],
                    polygon[1] + handle.getY() + handle.getHeight() / 2f, dy);
        }
    }

    /** Taps the scan screen's done item and returns the intent it starts. */
    static Intent done(ScanActivity scan) {
        BottomNavigationView bar = scan.findViewById(R.id.bottom_navigation_scan);
        // Selecting the item runs the bottom bar's listener as a user tap would.
        bar.setSelectedItemId(R.id.done);
        idle();
        ShadowActivity.IntentForResult started = shadowOf(scan).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(1000, started.requestCode);
        // The same start also appears among plain started activities; taking it here keeps a later
        // next() on this screen from returning it.
        shadowOf(scan).getNextStartedActivity();
        return started.intent;
    }

    /** Starts the crop screen from the scan screen's done intent and waits for its first preview. */
    static AfterCropActivity afterCrop(Intent crop) throws Exception {
        AfterCropActivity activity = Robolectric.buildActivity(AfterCropActivity.class, crop).setup().get();
        // A preview whose long side exceeds 1400 px shows the full-size render has arrived rather
        // than an early, smaller one.
        waitFor(() -> activity.overlayLayout != null && activity.isProcessing
                && Math.max(preview(activity).getWidth(), preview(activity).getHeight()) > 1400);
        return activity;
    }

    static Bitmap preview(AfterCropActivity activity) {
        // The preview must hold a BitmapDrawable; any other drawable makes the cast throw.
        return ((BitmapDrawable) activity.previewView.getDrawable()).getBitmap();
    }

    /** Taps the save item of the crop screen and returns the pages screen it opens. */
    static Intent save(AfterCropActivity activity) throws Exception {
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        // Saving is bound to the item with id rename.
        bar.setSelectedItemId(R.id.rename);
        // The save completes asynchronously, so this waits for a queued start; peeking leaves it
        // in place for next() to check.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity, DocumentPagesShowActivity.class);
    }

    /**
     * Sampling every fifth pixel in both directions keeps large previews quick: a 984 x 1400 image
     * gives 197 x 280 samples. Exact ARGB values are kept, so near shades count as separate
     * colours.
     */
    static Set<Integer> colours(Bitmap bitmap) {
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 5) {
            for (int x = 0; x < bitmap.getWidth(); x += 5) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        return colours;
    }

    @Test
    public void scanFromTheListsSavesTheCroppedPageWithItsTextInTheCategoryItStartedFrom() throws Exception {
        // Scale 10 gives a 3000 x 4000 photo whose two words are large enough for text
        // recognition.
        useCameraPicture(picture("photo.png", 10, "INVOICE", "PAID"));

        // Scan on the main screen opens the camera for the default category.
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.fab_open_cam).performClick();
        idle();
        // The main screen's button passes category 0.
        assertEquals(0, next(main, CameraActivity.class).getIntExtra("CAT_ID_TO_ADD_DOC", -1));

        // Scan on a category's screen opens it for that category.
        MainActivityTest.list(main, R.id.grid_recycler_view).getChildAt(1).performClick();
        idle();
        Intent categoryIntent = next(main, CategoryActivity.class);
        int category = categoryIntent.getIntExtra("CATEGORY_ID", 0);
        CategoryActivity categoryScreen = Robolectric.buildActivity(CategoryActivity.class, categoryIntent).setup().get();
        categoryScreen.findViewById(R.id.fab_open_cam).performClick();
        idle();
        Intent cameraIntent = next(categoryScreen, CameraActivity.class);
        assertEquals(category, cameraIntent.getIntExtra("CAT_ID_TO_ADD_DOC", 0));

        // The camera asks for its permissions; once granted, the shutter takes the picture.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        // The camera screen asks for its permissions during setup with request code 100.
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // Draining this start keeps the later next() after the shutter from returning the
        // permission screen.
        shadowOf(camera).getNextStartedActivity(); // the system's permission screen
        // Permissions are granted before the result is delivered so the camera's own checks pass
        // too.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        camera.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        ScanActivity scan = scan(shoot(camera));

        // The 3000 x 4000 picture is shown at the phone's width; the handles sit on the page as shown.
        assertEquals(984, scan.currentShownBitmap.getWidth());
        assertHandlesOnThePage(scan, 10);

        AfterCropActivity crop = afterCrop(done(scan));
        save(crop);
        AppDatabase database = AppDatabase.getDatabase(crop);
        // Looks the saved document up by the title the crop screen gave it.
        Document2 document = (Document2) database.documentDao().getDocuments(crop.docTitle, null, "", 1, 5).get(0);
        assertEquals(category, document.categoryId);
        List<?> pages = crop.documentRepo.getPagesByDocument(document.id);
        assertEquals(1, pages.size());
        Page page = (Page) pages.get(0);
        // The stored image is the page alone: its proportions, and white where the page is.
        Bitmap stored = BitmapFactory.decodeFile(page.getImagePath(crop));
        assertTrue(stored.getWidth() + " px", stored.getWidth() > 700);
        // The drawn page's top edge is 200 wide and its bottom 220, a mean of 210; its left side
        // is 280 tall and its right 300, a mean of 290, so the crop should keep about 210:290.
        assertEquals(210.0 / 290.0, stored.getWidth() / (double) stored.getHeight(), 0.05);
        // An eighth of the way down lies on the white page above the red bar, so red must stay
        // high.
        assertTrue(Color.red(stored.getPixel(stored.getWidth() / 2, stored.getHeight() / 8)) > 200);
        // Text recognition read the page's words as the scan stored it.
        String text = page.thumbName.toUpperCase();
        assertTrue(text, text.contains("INVOICE") && text.contains("PAID"));
    }

    /** Opens the popup of the camera button with the id and taps its row at position. */
    static void choose(CameraActivity camera, int button, int position, String expectedTitle) {
        // Tapping the button opens a popup whose rows must be laid out by hand, because the test
        // environment does not lay out popup windows.
        camera.findViewById(button).performClick();
        idle();
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.id_items_list);
        // An exact 600 px width and up to 2000 px of height let the list create and bind every
        // row, so findViewByPosition finds the one asked for.
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 600, 2000);
        View row = rows.getLayoutManager().findViewByPosition(position);
        assertEquals(expectedTitle, MainActivityTest.texts(row).get(0));
        row.performClick();
        idle();
        // A tap on a row must close the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void cameraOffersItsPictureSizesAndAppliesTheStoredChoicesWhenItOpensAgain() throws Exception {
        // Scale 2 makes a 600 x 800 picture, so the offered sizes are it and its halves: 600x800,
        // 300x400 and 150x200.
        useCameraPicture(picture("photo.png", 2));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CameraActivity.class).putExtra("TEMP_IMAGE_FILE_NAME", "");
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();

        // Denied for good: the dialog's button opens the app's settings page, and coming back from
        // it with the permissions granted starts the camera.
        controller.get().onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.settings), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Delivers the settings screen's result as if the user came back from it.
        shadowOf(controller.get()).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();

        // The camera offers the picture's sizes; flash, orientation and size are chosen in popups.
        CameraActivity camera = controller.get();
        assertEquals("[600x800, 300x400, 150x200]", camera.mediaList.toString());
        choose(camera, R.id.flashButton, 1, app.getString(R.string.flash_on));
        assertEquals(FlashMode.ON, camera.cameraView.flash);
        choose(camera, R.id.orientationButton, 1, app.getString(R.string.rotation_portrait));
        // Choosing a size recreates the activity, so the controller now holds a new instance.
        choose(camera, R.id.resolutionButton, 1, "300x400");

        // The size choice opens the camera again, with the stored choices applied.
        CameraActivity reopened = controller.get();
        assertTrue(reopened != camera);
        assertEquals(FlashMode.ON, reopened.cameraView.flash);
        assertFalse(reopened.cameraView.useDeviceOrientation);
        Intent scanIntent = shoot(reopened);
        Bitmap taken = BitmapFactory.decodeFile(scanIntent.getStringExtra("TEMP_IMAGE_FILE_NAME"));
        // The taken picture has the chosen 300 x 400 size.
        assertEquals(300, taken.getWidth());
        assertEquals(400, taken.getHeight());

        // The portrait choice turns the picture on the scan screen.
        ScanActivity scan = scan(scanIntent);
        // The portrait choice swaps the sides, so 300 x 400 becomes 400 x 300.
        assertEquals(400, scan.scaledBitmap.getWidth());
        assertEquals(300, scan.scaledBitmap.getHeight());
    }

    @Test
    public void batchModeGathersPicturesUntilDoneHandsThemToTheScanScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting up front skips the permission flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        useCameraPicture(picture("page.png", 1));
        Intent intent = new Intent(app, CameraActivity.class).putExtra("CAT_ID_TO_ADD_DOC", 3);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // Switches the camera to batch mode before the two shots.
        camera.findViewById(R.id.modeButton).performClick();
        camera.findViewById(R.id.toggleButton).performClick();
        idle();
        camera.findViewById(R.id.toggleButton).performClick();
        idle();
        // The counter shows how many pictures were gathered.
        assertEquals("2", camera.counterText.getText().toString());
        assertEquals(View.VISIBLE, camera.doneButton.getVisibility());
        camera.doneButton.performClick();
        Intent batch = next(camera, ScanActivity.class);
        assertEquals(2, batch.getStringArrayExtra("IMPORTED_IMAGES_PATHS").length);
        assertEquals(3, batch.getIntExtra("CAT_ID_TO_ADD_DOC", 0));
        // The camera closes itself after handing the batch on.
        assertTrue(camera.isFinishing());
    }

    @Test
    public void smallPictureHandlesSitOnThePageAndDoneHandsTheCropOn() throws Exception {
        ScanActivity scan = scan(picture("page.png", 1));
        assertHandlesOnThePage(scan, 1);

        Intent crop = done(scan);
        assertEquals(AfterCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen gets the handles' points exactly, hence a tolerance of zero.
        assertArrayEquals(scan.polygonView.getPointsX(), crop.getFloatArrayExtra("POINTS_X"), 0f);
        assertArrayEquals(scan.polygonView.getPointsY(), crop.getFloatArrayExtra("POINTS_Y"), 0f);
        // No rotation was applied, so the angle passed on is 0.
        assertEquals(0, crop.getIntExtra("CURRENT_ANGLE", -1));
        // The crop is taken from the picture as shown.
        Bitmap scanned = BitmapFactory.decodeFile(crop.getStringExtra("TEMP_SCANNED_IMAGE_FILE_NAME"));
        // The crop is cut from the bitmap as shown, not from the original file.
        assertEquals(scan.currentShownBitmap.getWidth(), scanned.getWidth());
        assertEquals(scan.currentShownBitmap.getHeight(), scanned.getHeight());
    }

    /** True when some sampled pixel of the bitmap is near the colour. */
    static boolean hasColour(Bitmap bitmap, int colour) {
        for (int pixel : colours(bitmap)) {
            // The sum of channel differences must stay under 40. Pure red against the bar's (200,
            // 30, 30) gives 55 + 30 + 30 = 115, so it does not count as near.
            if (Math.abs(Color.red(pixel) - Color.red(colour)) + Math.abs(Color.green(pixel) - Color.green(colour))
                    + Math.abs(Color.blue(pixel) - Color.blue(colour)) < 40) {
                return true;
            }
        }
        return false;
    }

    /** Mean of the red, green and blue values, sampled every fifth pixel. */
    static double mean(Bitmap bitmap) {
        long sum = 0, count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 5) {
            // count rises by 3 per sample because three channels are summed, so the result is
            // between 0 and 255.
            for (int x = 0; x < bitmap.getWidth(); x += 5, count += 3) {
                int pixel = bitmap.getPixel(x, y);
                sum += Color.red(pixel) + Color.green(pixel) + Color.blue(pixel);
            }
        }
        return sum / (double) count;
    }

    /** Touches the slider where the value lies and lets go, as a tap does. */
    static void tap(Slider slider, float value) {
        // A value at valueFrom gives x at the track's side padding, and a value at valueTo gives
        // the padding plus the whole track width.
        float x = slider.getTrackSidePadding() + slider.getTrackWidth()
                * (value - slider.getValueFrom()) / (slider.getValueTo() - slider.getValueFrom());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at the same spot make a tap on the track at mid height.
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, slider.getHeight() / 2f, 0);
            slider.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    @Test
    public void filtersAndSlidersChangeThePreviewAndTheSlidersSayWhatTheyChange() throws Exception {
        AfterCropActivity activity = afterCrop(done(scan(picture("page.png", 1))));
        // The first preview uses the clean filter: the page's red bar stays red.
        assertTrue(hasColour(preview(activity), Color.RED));

        // Mode 4 is set by the crisp filter, whose preview must hold only black and white.
        activity.findViewById(R.id.crisp_thumb_view).performClick();
        waitFor(() -> activity.mode == 4 && !hasColour(preview(activity), Color.RED));
        assertEquals(new HashSet<>(Arrays.asList(Color.BLACK, Color.WHITE)), colours(preview(activity)));

        activity.findViewById(R.id.original_thumb_view).performClick();
        // Mode 0 is set by the original filter, whose preview must hold more than two colours
        // again, the bar among them.
        waitFor(() -> activity.mode == 0 && colours(preview(activity)).size() > 2);
        assertTrue(hasColour(preview(activity), Color.rgb(200, 30, 30)));

        // The crop item shows the sliders. Brightness below 0 darkens the page, above 0 lightens it.
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.crop);
        // The delayed layout of the newly shown sliders runs before they are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        double original = mean(preview(activity));
        tap(activity.sliderFirst, -100);
        // A drop of more than 40 in mean brightness counts as a darkened page.
        waitFor(() -> mean(preview(activity)) < original - 40);
        assertTrue(original + " -> " + mean(preview(activity)), mean(preview(activity)) < original - 40);
        tap(activity.sliderFirst, 100);
        waitFor(() -> mean(preview(activity)) > original);
        assertTrue(original + " -> " + mean(preview(activity)), mean(preview(activity)) > original);

        TextView label = activity.findViewById(R.id.sliderInfo);
        // Setting a value directly updates the label, which describes whichever slider moved last.
        activity.sliderFirst.setValue(20);
        assertEquals("Brightness +20%", label.getText().toString());
        activity.sliderSecond.setValue(30);
        assertEquals("Contrast +30%", label.getText().toString());
        activity.sliderThird.setValue(0.5f);
        assertEquals("Filter strength 50%", label.getText().toString());
    }

    @Test
    public void savingStoresTheDocumentAndItsPageAndAddsPagesToIt() throws Exception {
        File picture = picture("page.png", 1);
        AfterCropActivity activity = afterCrop(done(scan(picture)));
        String title = activity.docTitle;
        Intent pages = save(activity);
        // The pages screen receives the document's title as FOLDER_FILENAME_FULL.
        assertEquals(title, pages.getStringExtra("FOLDER_FILENAME_FULL"));

        AppDatabase database = AppDatabase.getDatabase(activity);
        assertEquals(1, database.documentDao().countDocuments().intValue());
        Document2 document = (Document2) database.documentDao().getDocuments(title, null, "", 1, 5).get(0);
        assertEquals(1, document.count);
        assertEquals(1, activity.documentRepo.getPagesByDocument(document.id).size());

        // Adding a page: the scan screen passes DOC_ID_TO_ADD_PAGE on to the crop screen.
        ScanActivity scan = scan(new Intent(activity, ScanActivity.class)
                .putExtra("TEMP_IMAGE_FILE_NAME", picture.getPath())
                .putExtra("DOC_ID_TO_ADD_PAGE", document.id));
        // With DOC_ID_TO_ADD_PAGE set, the crop screen shows the existing document's title, and
        // saving adds a page instead of a document.
        AfterCropActivity adding = afterCrop(done(scan));
        assertEquals(title, adding.titleView.getText().toString());
        save(adding);
        assertEquals(1, database.documentDao().countDocuments().intValue());
        assertEquals(2, database.documentDao().getDocumentById(document.id).count);
        assertEquals(2, activity.documentRepo.getPagesByDocument(document.id).size());
    }

    @Test
    public void batchAdjustmentsChangeThePagesAndAnUnreadableImageIsSkipped() throws Exception {
        // The main screen is started and finished first so that the database holds the Notes
        // category looked up below.
        MainActivityTest.start().finish();
        AppDatabase database = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        int notes = database.categoryDao().findByName("Notes").id;
        File broken = temp.newFile("broken.png");
        // Three bytes make a file that cannot be decoded as an image.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        String[] paths = {picture("one.png", 1).getPath(), broken.getPath(), picture("two.png", 1).getPath()};
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                        .putExtra("IMPORTED_IMAGES_PATHS", paths).putExtra("CAT_ID_TO_ADD_DOC", notes)).setup().get();
        // With imported images the scan screen opens the adjustments dialog during setup.
        AlertDialog adjustments = (AlertDialog) ShadowDialog.getLatestDialog();

        // The five filters are offered; the original one and the strongest contrast are chosen.
        RecyclerView filters = adjustments.findViewById(R.id.recycler_scans);
        // The filter list is laid out by hand so its children exist and can be read and tapped.
        filters.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        filters.layout(0, 0, 600, 2000);
        assertEquals(Arrays.asList("Original", "Clean", "Sketch", "Soft", "Crisp"), MainActivityTest.texts(filters));
        filters.getChildAt(0).performClick();
        // Moves the contrast slider to its maximum before confirming.
        scan.contrastSlider.setValue(scan.contrastSlider.getValueTo());
        adjustments.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 2400 times with 25 ms sleeps, about a minute, until the scan screen
        // finishes.
        for (int i = 0; i < 2400 && !scan.isFinishing(); i++) {
            idle();
            Thread.sleep(25);
        }

        // The unreadable image is skipped; the two pages are made in the category the batch started from.
        Intent pagesScreen = next(scan, DocumentPagesShowActivity.class);
        Document2 document = (Document2) scan.documentStore.searchDocumentsByName(pagesScreen.getStringExtra("FOLDER_FILENAME_FULL")).get(0);
        assertEquals(notes, document.categoryId);
        List<?> pages = scan.documentStore.getPagesByDocument(document.id);
        assertEquals(2, pages.size());
        for (Object page : pages) {
            Bitmap stored = BitmapFactory.decodeFile(((Page) page).getImagePath(scan));
            // The contrast drives the red bar (200, 30, 30) to pure red.
            int bar = stored.getPixel(stored.getWidth() / 2, stored.getHeight() * 3 / 8);
            assertTrue(Integer.toHexString(bar), Color.red(bar) > 240 && Color.green(bar) < 20);
        }
    }
}
