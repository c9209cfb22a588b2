/*
 * Drives one document-scan session. It loads a captured or imported image, finds four crop corners
 * with the native scanner, and shows draggable handles and a zoom lens over the image so the user
 * can adjust them. onCreate picks one of three paths from the launching intent: the temp capture
 * file, a single imported image, or several imported images that go through an adjustments dialog
 * and then through processImage one at a time. detectCorners fills cropPoints and cropPointsMap,
 * which showCropHandlers2 and setUseDetectedCorners later read. rotationAngle is shared state:
 * rotateImage accumulates it, and detectCorners and showCropHandlers2 use it to swap width and
 * height and to rotate the views.
 */
package com.galdetro.documentscanner;

import app.dispatch.ActionDispatcher;

import app.scan.callbacks.ApplyCropClickListener;
import app.scan.callbacks.ConfirmClickListener;
import app.scan.callbacks.DismissClickListener;
import app.scan.callbacks.ScanMenuListener;
import app.scan.callbacks.ScanResultCallback;

import config.DebugLog;

import app.core.Document2;
import app.core.DocumentDao;
import app.core.DocumentInsertionAdapter;
import app.core.ResourceHolder;

import helpers.ContextHolder;

import app.util.ImageLoader;

import listeners.ItemClickListener;

import progress.ProgressDialogViews;

import app.provider.DocumentScanner;

import scanning.ScanCallback;
import app.selection.SelectionState;

import app.ads.bridge.MultiModeHandler;

import app.pdf.PageListAdapter;
import app.pdf.ProcessorWrapper;

import E4.g_2;

import E7.m_2;

import L0.o_2;
import L0.w_2;
import L0.x_2;

import R0.j;

import R4.q_2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.layout.D_2;

import vision.Point2D;
import ba.e_2;

import com.cv.docscanner.scanner.NativeScanner;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.utilities.scan.Crop;
import com.galdetro.documentscanner.utilities.scan.PolygonView;
import com.galdetro.documentscanner.utilities.scan.ZoomLensView;

import i.f_2;
import i.k_2;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import p.n1_2;

/**
 * Registered with the polygon view in onCreate as its ScanCallback, so the crop frame calls back
 * into this activity.
 */
public class ScanActivity extends k_2 implements ScanCallback {

    /**
     * Passed as the last argument to every ImageLoader.loadBitmap call in this class.
     */
    public static final DebugLog MAX_SIZE = new DebugLog(3000, 4000);
    /**
     * Scale factors last handed to showCropHandlers2, which stores them crossed when rotationAngle
     * is 90 or 270; setUseDetectedCorners passes them back in.
     */
    public double scaleX = 1.0, scaleY = 1.0;

    public Bitmap originalBitmap, scaledBitmap, currentShownBitmap;
    public ContextHolder progressHelper;
    public String tempImageFileName, outputPath;
    public MultiModeHandler documentStore;
    public Crop cropper;
    public ProcessorWrapper scanHelper;

    /**
     * Running rotation in degrees, kept by rotateImage as a remainder of 360 and so between -359
     * and 359. Negative values come from negative steps, which is why every check on it uses
     * Math.abs.
     */
    public int rotationAngle = 0;

    /**
     * Key 0 holds the raw corners from the native scanner and key 1 the adjusted ones. After
     * detectCorners returns, key 1 is always present and holds the defaults if detection failed.
     */
    public HashMap cropPointsMap;
    /**
     * Corner order is top-left, top-right, bottom-left, bottom-right, matching the handle order in
     * showCropHandlers2.
     */
    public Point2D[] cropPoints;
    /**
     * Set by setUseDetectedCorners to record whether the handles show detected corners or
     * full-image corners.
     */
    public boolean useDetectedCorners = true;

    /**
     * Read with getInt, so it is 0 when the intent carries no such extra.
     */
    public int docIdToAddPage = 0;

    // Scan adjust variables
    public i.i_2 adjustmentDialog;
    /**
     * Null unless the scan was started from imported images; its length chooses the path in
     * onCreate and is the end point of the loop in processImage.
     */
    public String[] importedImagePaths;
    public Slider brightnessSlider, contrastSlider, sharpnessSlider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x_2 delegateState = i.o_2.q;
        int tintResourcesState = n1_2.a;
        setContentView(R.layout.activity_scan);

        progressHelper = new ContextHolder(this);

        // getExtras must return a bundle here, because every branch below relies on values read
        // from it.
        final Bundle extras = getIntent().getExtras();
        tempImageFileName = extras.getString("TEMP_IMAGE_FILE_NAME");

        importedImagePaths = extras.getStringArray("IMPORTED_IMAGES_PATHS");

        docIdToAddPage = extras.getInt("DOC_ID_TO_ADD_PAGE");

        documentStore = new MultiModeHandler(this);
        cropper = new Crop(this);
        scanHelper = new ProcessorWrapper(this);

        imageContainer = findViewById(R.id.fl_img_container);
        imageView = findViewById(R.id.iv_img);

        polygonView = findViewById(R.id.polygon_view);
        polygonView.setCallback(this);
        zoomLensView = findViewById(R.id.plv_magnifier);
        cropContainer = findViewById(R.id.fl_crop_container);

        zoomLensView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        // update statusbar color
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_background));

        // A missing or empty import array falls through to the captured temp file. One path reuses
        // the single-image flow, and two or more open the adjustments dialog.
        if (importedImagePaths != null && importedImagePaths.length >= 1) {
            if (importedImagePaths.length == 1) {
                progressHelper.showLoading(R.string.detecting_edges);
                // The imported path overwrites tempImageFileName, the same field that the capture
                // branch below reads.
                tempImageFileName = importedImagePaths[0];
                File file = new File(tempImageFileName);
                // Apart from the path and the loading message, this call differs from the capture
                // branch only in ScanMenuListener mode 2 instead of 1.
                ImageLoader.loadBitmap(this, file.getPath(), null, false, new ActionDispatcher(11, this, new ScanMenuListener(this, 2)), MAX_SIZE);
            } else {
                // Scan Adjustments
                Q.k_2 applyAdjFn = new Q.k_2(new SelectionState(), new D_2(this, 1));

                m_2 builder = new m_2(this);
                int layout = R.layout.dialog_scan_adjustments;
                View modelView = getLayoutInflater().inflate(layout, null);
                f_2 params = (f_2) builder.C;
                params.o = modelView;

                // Set up RecyclerView
                SelectionState selectedOption = new SelectionState();
                brightnessSlider = modelView.findViewById(R.id.brightness_slider);
                contrastSlider = modelView.findViewById(R.id.contrast_slider);
                sharpnessSlider = modelView.findViewById(R.id.sharpness_slider);

                // Preselects index 1 of the scan_adjustments options. The same SelectionState goes
                // to the item listener and to the apply listener, so both work on one shared
                // selection.
                selectedOption.selectedPosition = 1;
                RecyclerView recyclerView = modelView.findViewById(R.id.recycler_scans);
                // 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal,
                // non-reversed order.
                recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

                String[] scanAdjOptions = this.getResources().getStringArray(R.array.scan_adjustments);
                PageListAdapter applyAdjAdapter = new PageListAdapter(this, scanAdjOptions, new ItemClickListener(selectedOption, 10));
                recyclerView.setAdapter(applyAdjAdapter);
                // helps prevent scrolling if not necessary at all!
                recyclerView.setNestedScrollingEnabled(false);

                builder.v("Apply Adjustments", new ApplyCropClickListener(this, selectedOption, applyAdjFn));
                // Cancel is built on applyAdjFn, the same object the apply listener receives,
                // rather than on this activity.
                ConfirmClickListener cancelListener = new ConfirmClickListener(applyAdjFn, 0);
                params.i = "Cancel";
                params.j = cancelListener;
                adjustmentDialog = builder.j();
                adjustmentDialog.show();
            }
        } else {
            progressHelper.showProgress(getResources().getString(R.string.processing_image));
            File file = new File(tempImageFileName);
            ImageLoader.loadBitmap(this, file.getPath(), null, false, new ActionDispatcher(11, this, new ScanMenuListener(this, 1)), MAX_SIZE);
        }

        // Bottom navigation bar
        BottomNavigationView navigationView = findViewById(R.id.bottom_navigation_scan);
        // The bottom bar is wired on every path, including the adjustments-dialog path where no
        // bitmap has been loaded yet.
        navigationView.setOnItemSelectedListener(new ScanMenuListener(this, 0));
    }

    /**
     * Default corner points covering the whole image
     */
    public static Point2D[] defaultCorners(double widthScale, double heightScale) {
        // A scale of 1 equals 256 pixels. For example, scales 2.0 and 3.0 give (0,0), (512,0),
        // (0,768) and (512,768), in the order top-left, top-right, bottom-left, bottom-right.
        double width = widthScale * 256.0;
        double height = heightScale * 256.0;
        return new Point2D[]{new Point2D(0.0, 0.0), new Point2D(width, 0.0), new Point2D(0.0, height),
                new Point2D(width, height)};
    }

    /**
     * get corner points of the scanned image
     */
    public final Point2D[] detectCorners(final Bitmap original, double widthScale, double heightScale) {
        // The cropper gets the current rotation before its adjustCorners call below, which also
        // receives rotationAngle directly.
        cropper.index = rotationAngle;
        HashMap map = new HashMap<>();

        // Fits the image inside a 512 by 512 box and keeps its aspect ratio. A 3000 by 4000
        // portrait has ratio 0.75 and becomes 384 by 512; a 4000 by 3000 landscape has ratio about
        // 1.33 and becomes 512 by 384.
        final int maxSize = 512;
        float ratio = (float) original.getWidth() / (float) original.getHeight();
        int width = maxSize;
        int height = maxSize;
        // maxSize / maxSize is 1.0, so this compares the ratio with a square; a ratio of exactly 1
        // takes the else branch and stays 512 by 512.
        if (maxSize / (float) maxSize > ratio) {
            width = (int) (maxSize * ratio);
        } else
            height = (int)(maxSize / ratio);

        Bitmap scaledUp = Bitmap.createScaledBitmap(original, width, height, true);
        Mat sMat = ContextHolder.bitmapToMat(scaledUp); // preview
        // The scaled bitmap is recycled right after conversion, and sMat is used from here on.
        scaledUp.recycle();
        Imgproc.h(sMat, sMat, new e_2(256.0, 256.0), 4);
        Imgproc.d(sMat, sMat, 1); // color conversion

        Bitmap edgeBM;
        boolean edgesDetected = true;
        try {
            // Any exception from edge detection is caught and turns into a null map, which ends in
            // full-image default corners at the bottom of the method.
            edgeBM = cropper.detectEdges(ContextHolder.matToBitmap(sMat));
        } catch (Exception e) {
            e.printStackTrace();
            edgeBM = null;
            edgesDetected = false;
        }

        if (!edgesDetected) {
            map = null;
        } else {
            Mat img = ContextHolder.bitmapToMat(edgeBM); // preview bw
            edgeBM.recycle();

            Imgproc.d(img, img, 6); // preview bw
            Imgproc.i(128.0, 1, img, img);  // preview bw

            // The native call gets both the edge image and the preview Mat and returns the corners
            // as a flat int array of x, y pairs.
            int[] edges = NativeScanner.getEPoints2(img.a, sMat.a, 0);

            // without exactly four detected corners the map stays empty and the defaults are used
            if (edges != null && edges.length == 8) {
                // polygonview reduces these coordinates to 256x256 internally
                Point2D p1 = new Point2D((double) edges[0] / 1.0, (double) edges[1] / 1.0);
                Point2D p2 = new Point2D((double) edges[2] / 1.0, (double) edges[3] / 1.0);
                Point2D p3 = new Point2D((double) edges[4] / 1.0, (double) edges[5] / 1.0);
                Point2D p4 = new Point2D((double) edges[6] / 1.0, (double) edges[7] / 1.0);

                Point2D[] possibles = new Point2D[]{p1, p2, p3, p4};

                // A null result from adjustCorners sets the map to null, which also ends in
                // default corners.
                Point2D[] normalized = cropper.adjustCorners(possibles, widthScale, heightScale, rotationAngle);

                if (normalized != null) {
                    // Raw and adjusted corners are stored before validation. If validation fails,
                    // the whole map is replaced with an empty one, so neither set survives.
                    map.put(0, possibles);
                    map.put(1, normalized);

                    Point2D[] points = new Point2D[4];
                    points[0] = new Point2D(possibles[0].x, possibles[0].y);
                    points[1] = new Point2D(possibles[1].x, possibles[1].y);
                    points[2] = new Point2D(possibles[2].x, possibles[2].y);
                    points[3] = new Point2D(possibles[3].x, possibles[3].y);

                    ba.b_2 approx = new ba.b_2(points);
                    // Worked numbers: if imgArea is 10000, the polygon's absolute area must lie
                    // between 500 and 9500 inclusive to pass.
                    int imgArea = (img.b() + 1) * (img.k() + 1);
                    ba.b_2 converted = new ba.b_2();
                    approx.c(converted);

                    // the polygon must have four corners, be convex and cover between 5% and 95% of the image
                    boolean valid = false;
                    // The point-count check and the area check run on approx, while the last check
                    // in the condition runs on converted, which approx.c filled.
                    if (approx.k() == 4) {
                        double area = Math.abs(Imgproc.c(approx));
                        valid = !(area < (double) imgArea * 0.05) && !(area > (double) imgArea * 0.95)
                                && Imgproc.f(converted);
                    }

                    if (valid) {
                        // NOTE: img Mat is released on every path
                        img.j();
                    } else {
                        img.j();
                        map = new HashMap<>();
                    }
                } else {
                    img.j();
                    map = null;
                }
            } else {
                img.j();
            }
        }

        // Called once after all branches, whatever the detection outcome.
        sMat.j();
        cropPointsMap = map;

        // Only key 1 decides success. A null map and an empty map both fall through to defaults,
        // which are written back under key 1 so setUseDetectedCorners can always read it.
        if (cropPointsMap != null && cropPointsMap.get(1) != null)
            cropPoints = (Point2D[]) cropPointsMap.get(1);
        else {
            cropPointsMap = new HashMap<>();
            cropPoints = defaultCorners(widthScale, heightScale);
            cropPointsMap.put(1, cropPoints);
        }

        return cropPoints;
    }

    /**
     * Rotate the original image by degree
     *
     * @param degree angle to be rotated
     */
    public final void rotateImage(final int degree) {
        // Worked example: at 270, a step of 90 gives 360 % 360 = 0. From 0, a step of -90 gives
        // -90, which the 90/270 checks still match through Math.abs.
        rotationAngle = (rotationAngle + degree) % 360;

        // final original
        originalBitmap = ContextHolder.rotateBitmap(originalBitmap, degree);
        // shown original
        scaledBitmap = ContextHolder.rotateBitmap(scaledBitmap, degree);

        // fit the rotated image into the image container
        Bitmap rotated = originalBitmap;
        int containerWidth = imageContainer.getWidth();
        int containerHeight = imageContainer.getHeight();
        Matrix matrix = new Matrix();
        // CENTER scales uniformly to fit inside the container and centres the result. For example,
        // a 3000 by 4000 bitmap in a 1080 by 1920 container takes the smaller factor, 0.36, and
        // becomes 1080 by 1440.
        matrix.setRectToRect(new RectF(0.0F, 0.0F, rotated.getWidth(), rotated.getHeight()),
                new RectF(0.0F, 0.0F, containerWidth, containerHeight), Matrix.ScaleToFit.CENTER);
        // createBitmap with this matrix and filtering produces a new, resized bitmap;
        // originalBitmap itself stays at full size.
        Bitmap shownBitmap = Bitmap.createBitmap(rotated, 0, 0,
                rotated.getWidth(), rotated.getHeight(), matrix, true);

        // The dispatcher gets the new shownBitmap as well as the activity.
        ImageLoader.showBitmap(this, shownBitmap, imageView, new ActionDispatcher(12, this, shownBitmap));
    }

    @Override
    public final void onBackPressed() {
        // Back never closes the screen directly; it only opens the exit confirmation.
        showExitDialog();
    }

    public final void showExitDialog() {
        Y3.b_2 builder = new Y3.b_2(this, 0);
        String title = getString(R.string.exit_scan);
        f_2 params = (f_2) builder.C;
        params.d = title;
        int msg = R.string.exit_scan_confirmation;
        params.f = getString(msg);
        // Yes is handled by ConfirmClickListener holding this activity, and cancel by
        // DismissClickListener.
        builder.C(getString(R.string.yes), new ConfirmClickListener(this, 1));
        builder.B(getString(R.string.cancel), new DismissClickListener(0));
        builder.j().show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both libraries are loaded on every resume; loading a library again in the same class
        // loader has no further effect.
        try {
            System.loadLibrary("opencv_java3");
            System.loadLibrary("native-lib");
        } catch (Throwable e2) {
            // Throwable is caught because a failed native load raises UnsatisfiedLinkError, an
            // Error that an Exception catch would miss. The user sees an alert and the activity
            // stays open.
            progressHelper.showAlert("Could not load required libraries; your phone is low on memory.");
        }
    }

    /**
     * A single worker thread. processImage shuts it down once the last imported image is done, on
     * both the delete branch and the save branch, and after that it accepts no new tasks.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void processImage(AtomicInteger processedCount,
                                   DocumentScanner document,
                                   Document2 documentEntity, int docId, SelectionState selectionState) {
        // processedCount is shared with the ScanResultCallback built below, and this branch runs
        // once it reaches the number of imported paths. importedImagePaths must be non-null here.
        if (processedCount.get() >= importedImagePaths.length) {
            // All images processed
            progressHelper.dismissProgress();

            // Shutdown executor
            executor.shutdown();

            // With count below 1, the document is deleted instead of being saved and opened.
            if (documentEntity.count < 1) {
                MultiModeHandler store = documentStore;
                AppDatabase database = (AppDatabase) store.database;
                DocumentDao documentDao = database.documentDao();
                o_2 documentDb = (o_2) documentDao.database;
                documentDb.b();
                documentDb.c();
                int deletedCount;
                try {
                    // The count returned by the adapter decides whether the page statement and the
                    // category refresh run. j() sits in a finally, so it runs even if the deletion
                    // throws.
                    deletedCount = ((DocumentInsertionAdapter) documentDao.deletionAdapter).F(documentEntity);
                    documentDb.n();
                } finally {
                    documentDb.j();
                }

                if (deletedCount > 0) {
                    int documentId = documentEntity.id;
                    ResourceHolder pageDao = database.pageDao();
                    o_2 pageDb = (o_2) pageDao.database;
                    pageDb.b();
                    // The statement is shared through pageDao. The one returned by a() gets the
                    // document id at index 1 and is passed back to y() in the outer finally, which
                    // runs even when the inner block throws.
                    w_2 sharedStatement = (w_2) pageDao.pagesByDocumentStatement;
                    j boundStatement = sharedStatement.a();
                    boundStatement.N(1, documentId);
                    try {
                        pageDb.c();
                        try {
                            boundStatement.b();
                            pageDb.n();
                        } finally {
                            pageDb.j();
                        }
                    } finally {
                        sharedStatement.y(boundStatement);
                    }
                    // The category is looked up through the store by the document's categoryId,
                    // and that id is refreshed in categoryDao.
                    database.categoryDao().refreshCategory(store.getCategoryById(documentEntity.categoryId).id);
                }
                // The delete branch ends with this message and returns without finishing or
                // opening another screen.
                progressHelper.showMessage(R.string.doc_renamed);
                return;
            }

            // On the other branch, the document is saved before its name is read for the next
            // screen's extras.
            documentStore.saveDocument(documentEntity);
            String fileName = documentEntity.getName();

            // Open the DocumentPagesShowActivity
            Intent intent = new Intent(this, DocumentPagesShowActivity.class);
            // The folder path is the helper's base directory joined to the document name with a
            // slash.
            intent.putExtra("TEMP_FINAL_IMAGE_DIR_NAME", progressHelper.getBaseDirectory() + "/" + fileName);
            intent.putExtra("FOLDER_FILENAME_FULL", fileName);
            // NEW_TASK with CLEAR_TASK starts the pages screen in a fresh task and clears the
            // existing activities, so back does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish(); // Finish current activity
            return;
        }

        // Update progress
        int index = (int)Math.round((double)(processedCount.get() + 1) / importedImagePaths.length * 100);

        // The percent above uses the next image's 1-based number, with a double cast so the
        // division does not truncate. With 3 paths and 1 processed, (1 + 1) / 3 * 100 rounds to
        // 67.
        if (progressHelper.progressViews != null) {
            Dialog dialog = (Dialog) ((ProgressDialogViews) progressHelper.progressViews).dialog;
            if (dialog != null && dialog.isShowing()) {
                ProgressDialogViews views = (ProgressDialogViews) progressHelper.progressViews;
                // Mode 1 shows the circular indicator. While the dialog is showing, the first
                // update swaps it for the linear bar and sets mode 2 so later calls skip the swap.
                if (views.mode == 1) {
                    ((CircularProgressIndicator) views.circularIndicator).setVisibility(View.GONE);
                    ((LinearProgressIndicator) views.linearIndicator).setVisibility(View.VISIBLE);
                    views.mode = 2;
                }
                LinearProgressIndicator progressBar = (LinearProgressIndicator) ((ProgressDialogViews) progressHelper.progressViews).linearIndicator;
                if (progressBar != null) {
                    progressBar.setProgressCompat(index, true);
                }
            }
        }

        String message = getResources().getString(R.string.processing_images_indexed,
                Integer.valueOf(processedCount.get() + 1), Integer.valueOf(importedImagePaths.length));
        ProgressDialogViews messageViews = (ProgressDialogViews) progressHelper.progressViews;
        Dialog messageDialog;
        // If the dialog is showing, only its text changes; otherwise showProgress is called with
        // the same message.
        if (messageViews != null && (messageDialog = (Dialog) messageViews.dialog) != null && messageDialog.isShowing()) {
            TextView statusText = (TextView) ((ProgressDialogViews) progressHelper.progressViews).messageView;
            if (statusText != null) {
                statusText.setText(message);
            }
        } else {
            progressHelper.showProgress(message);
        }

        // The counter's current value is the 0-based index of the image to load. The callback
        // receives the same AtomicInteger, together with the entity, the document and docId.
        String path = importedImagePaths[processedCount.get()];
        processedCount.get();
        ImageLoader.loadBitmap(this, path, null, false, new ScanResultCallback(this, selectionState, documentEntity, document, processedCount, docId), MAX_SIZE);
    }

    public FrameLayout cropContainer;
    public ImageView imageView;
    public PolygonView polygonView;
    public FrameLayout imageContainer;
    public ZoomLensView zoomLensView;

    // Resets visibility of crop parts! [ZoomLens, rotated image, CropFrame]
    public final void setCurrentBitmap(Bitmap finalBM, Bitmap scaledBM, Point2D[] points) {
        // Only originalBitmap is replaced here; scaledBitmap keeps its value, and the scale
        // factors passed on are fixed at 1.0.
        originalBitmap = finalBM;
        int imgWidth, imgHeight;
        imgWidth = finalBM.getWidth();
        imgHeight = finalBM.getHeight();

        showCropHandlers2(finalBM, scaledBM, points, 1.0, 1.0);
        progressHelper.dismissProgress();
    }

    /**
     * Set up the crop handles, based on provided corner points
     */
    public final void showCropHandlers2(Bitmap finalBitmap, Bitmap scaledBitmap, Point2D[] scaledPoints, double scaleX, double scaleY) { // resets visibility of zoomLens
        FrameLayout.LayoutParams layoutParams;
        currentShownBitmap = finalBitmap;

        // A null bitmap is reported to the component looked up from g_2.c() and shown to the user
        // as a message, and the method returns without touching the views. If that component is
        // absent, a NullPointerException is thrown instead.
        if (currentShownBitmap == null) {
            // log the error to Crashlytics
            N4.d_2 crashlytics = (N4.d_2) g_2.c().b(N4.d_2.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            q_2 core = crashlytics.a;
            long elapsed = System.currentTimeMillis() - core.d;
            R4.n_2 controller = core.g;
            R4.l_2 logTask = new R4.l_2(controller, elapsed,
                    "Error showing crop handlers owing to null value of currentShownBitmap in showCropHandlers()");
            controller.e.l(logTask);
            progressHelper.showMessage(R.string.crop_handlers_error);
            return;
        }

        // rotated dimensions
        int bitmapWidth = currentShownBitmap.getWidth();
        int bitmapHeight = currentShownBitmap.getHeight();

        // final dimensions
        int finalImageWidth = scaledBitmap.getWidth();
        int finalImageHeight = scaledBitmap.getHeight();

        // check rotation, if 90 or 270 then dims are reversed as image is displayed portrait in a landscape frame
        if ((Math.abs(rotationAngle) == 90 || Math.abs(rotationAngle) == 270)) {
            // For 90 or 270 degrees both pairs are swapped, so a shown bitmap of 1000 by 800 is
            // treated as 800 wide and 1000 high.
            bitmapWidth = currentShownBitmap.getHeight();
            bitmapHeight = currentShownBitmap.getWidth();
            finalImageWidth = scaledBitmap.getHeight();
            finalImageHeight = scaledBitmap.getWidth();
        }

        // Ratios of shown size to final size: with a shown width of 500 and a final width of 1000,
        // valueX is 0.5 and every handle x is halved. Default corners built from the final size
        // therefore land on the shown edges, since x 1000 times 0.5 gives 500.
        double valueX = bitmapWidth / (double)finalImageWidth;
        double valueY = bitmapHeight / (double)finalImageHeight;

        // set final scaling factors
        if (Math.abs(rotationAngle) == 90 || Math.abs(rotationAngle) == 270) {
            // For 90 and 270, the incoming scale factors are stored crossed and the two ratios are
            // swapped back. Each ratio then again belongs to the unrotated axis whose coordinates
            // it multiplies.
            this.scaleX = scaleY;
            this.scaleY = scaleX;
            double temp = valueX;
            valueX = valueY;
            valueY = temp;
        } else {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        // Use default corners if none are provided
        if (scaledPoints == null) {
            // scale down points by 256/bitmapSize (polygonView normalizes to 256 as width and height come from img view originally, then polygon view does it by itself.)
            scaledPoints = defaultCorners(finalImageWidth / 256.0, finalImageHeight / 256.0);
        }

        // Scale points
        polygonView.topLeftHandle.setX((float)(scaledPoints[0].x * valueX));
        polygonView.topLeftHandle.setY((float)(scaledPoints[0].y * valueY));
        polygonView.topRightHandle.setX((float)(scaledPoints[1].x * valueX));
        polygonView.topRightHandle.setY((float)(scaledPoints[1].y * valueY));
        polygonView.bottomLeftHandle.setX((float)(scaledPoints[2].x * valueX));
        polygonView.bottomLeftHandle.setY((float)(scaledPoints[2].y * valueY));
        polygonView.bottomRightHandle.setX((float)(scaledPoints[3].x * valueX));
        polygonView.bottomRightHandle.setY((float)(scaledPoints[3].y * valueY));

        // Setup polygonView
        polygonView.setVisibility(View.VISIBLE);

        // [ Set up ZoomLensView ]
        zoomLensView.setCurrentAngle(rotationAngle);

        // The lens gets the crop container's size as its view size and the shown bitmap's size,
        // swapped when rotated, as its shader size.
        zoomLensView.viewHeight = cropContainer.getHeight();
        zoomLensView.viewWidth = cropContainer.getWidth();
        zoomLensView.shaderWidth = bitmapWidth;
        zoomLensView.shaderHeight = bitmapHeight;

        int rotation = rotationAngle * -1;
        // The shader bitmap is rotated by the negative angle, the opposite of the setRotation
        // applied to the lens view at the end.
        zoomLensView.setBitmapShader(ContextHolder.rotateBitmap(finalBitmap, rotation));

        // Size the polygon view to the image plus room for the corner points
        int pointSize = (int) getResources().getDimension(R.dimen.polygonViewPointDotSize);
        // The polygon view is larger than the shown image by one dot size on each side; for a 500
        // by 700 image and a 20 px dot it is 540 by 740.
        layoutParams = new FrameLayout.LayoutParams(
                bitmapWidth + 2 * pointSize,
                bitmapHeight + 2 * pointSize
        );
        layoutParams.gravity = Gravity.CENTER;

        polygonView.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                cropContainer.getWidth(), cropContainer.getHeight()
        );

        // check rotation, if 90 or 270 then dims are reversed as image is displayed portrait in a landscape frame
        if ((Math.abs(rotationAngle) == 90 || Math.abs(rotationAngle) == 270)) {
            // The lens view is rotated along with the image, so for 90 and 270 it is given the
            // container's height as its width and the container's width as its height.
            layoutParams2 = new FrameLayout.LayoutParams(
                    cropContainer.getHeight(), cropContainer.getWidth()
            );
        }

        layoutParams2.gravity = Gravity.CENTER;
        zoomLensView.setLayoutParams(layoutParams2);

        polygonView.setPointColor(getResources().getColor(R.color.cropPoint));

        // Both views are rotated last, after their sizes and handle positions are set.
        polygonView.setRotation(rotationAngle);
        zoomLensView.setRotation(rotationAngle);
    }

    /**
     * cropPointsMap must already hold key 1, which detectCorners guarantees. True reuses those
     * points; false passes null, so showCropHandlers2 falls back to full-image corners.
     */
    public final void setUseDetectedCorners(boolean setTrue) {
        if (setTrue) {
            useDetectedCorners = true;
            showCropHandlers2(currentShownBitmap, scaledBitmap, (Point2D[]) cropPointsMap.get(1), scaleX, scaleY);
        } else {
            useDetectedCorners = false;
            showCropHandlers2(currentShownBitmap, scaledBitmap, null, scaleX, scaleY);
        }
    }
}
