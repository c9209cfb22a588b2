/*
 * Shows a scanned page cropped, straightened and filtered so the user can adjust it before saving.
 * onCreate reads the image file names, four corner coordinates and a rotation angle from the
 * intent extras. It also sets the title, builds one ImageFilter per mode 0 to 4, wires the three
 * sliders and starts loading the scanned file. processBitmap turns the loaded bitmap into
 * originalMat, warps it into croppedMat and filters it into processedMat, and applyParams and
 * processMat re-run the current mode's adjustment on demand. saveImage runs its work on a
 * background scheduler and delivers results on the main thread, and its subscription is collected
 * in disposables, which are ended on back press and on destroy.
 */
package com.galdetro.documentscanner;

import helpers.ContextHolder;

import app.ads.bridge.MultiModeHandler;

import scaling.ScaleStrategy;

import collection.DelegateSet;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TimingLogger;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.google.android.gms.internal.ads.Cn;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.slider.Slider;
import com.galdetro.documentscanner.utilities.DashedUnderlinedTextView;

import app.scan.callbacks.AfterCropClickListener;
import app.scan.callbacks.AfterCropCallback;
import app.scan.callbacks.AfterCropImageLoadCallback;
import app.scan.callbacks.AfterCropSliderListener;
import app.scan.callbacks.SliderValueListener;
import app.scan.callbacks.SliderLabelListener;
import app.scan.callbacks.NoOpClickListener;

import compat.CompatActivity;
import compat.CompatDelegate;

import io.reactivex.rxjava3.disposables.a_2;

import app.core.Document2;

import app.mainthread.SchedulerHolder;

import java.util.concurrent.atomic.AtomicReference;

import org.opencv.core.Mat;

import widget.TintFlags;

import observers.ConsumerObserver;

import singles.CallableSingle;

import app.image.ImageFilter;

import app.util.ImageLoader;
import util.ImageWarper;

import functions.RxFunction;

import remoteconfig.update.ConfigTaskCallback;

import schedulers.RxSchedulers;

import vision.PointMat;
import vision.Point2D;

import request.RequestSettings;

import cache.CacheStrategy;

/**
 * The Mat fields build on each other in order: originalMat, then croppedMat, then processedMat,
 * and later steps read the earlier ones.
 */
public class AfterCropActivity extends CompatActivity {
    public static final int defaultFlag = 0;
    /**
     * Corner coordinates from the intent; cropAndRotate reads indices 0 to 3 of each array, so
     * both must hold at least four values.
     */
    public float[] pointsX;
    public float[] pointsY;
    public ContextHolder imageHelper;
    public ImageView previewView;
    /**
     * Selects which of the five ImageFilter instances applyParams and processMat use; values
     * outside 0 to 4 make them do nothing. It starts at 1, matching the pencilDraw filter that
     * processBitmap applies first.
     */
    public int mode = 1;
    public MultiModeHandler documentRepo;
    public Mat originalMat, croppedMat, processedMat, previewMat;
    public String scannedImageFileName, imageFileName;
    public AlertDialog progressDialog;
    public DashedUnderlinedTextView titleView;
    public FrameLayout overlayLayout;
    public Bundle extras;
    /**
     * Each mode keeps its own filter object, so brightness and contrast set in one mode survive
     * switching to another and back.
     */
    public ImageFilter modeZeroParams, modeOneParams, modeTwoParams, modeThreeParams, modeFourParams;
    public double defaultBlockSize = 10, defaultConstant = 50, defaultRatio = 0.3;
    public int angle = 0, currentPos = 0, degree = 0;
    public String docTitle;
    public Slider sliderSecond, sliderFirst, sliderThird;
    /**
     * Holds the subscription created in saveImage so onBackPressed and onDestroy can end it
     * through e().
     */
    public final a_2 disposables = new a_2(0);
    public Document2 document;
    public boolean isProcessing = false;

    /**
     * Reports a failed image load: it releases the helper's resources, prints the trace and shows
     * the cant_process_image message.
     */
    public final void showError(Throwable ignored) {
        imageHelper.release();

        ignored.printStackTrace();
        imageHelper.showMessage(getString(R.string.cant_process_image));
    }

    @Override
    public final void onBackPressed() {
        // Pending subscriptions are ended before the default back handling finishes the activity.
        disposables.e();
        imageHelper.release();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DelegateSet delegates = CompatDelegate.delegates;
        int tintLevel = TintFlags.level;
        setContentView(R.layout.activity_after_crop);
        imageHelper = new ContextHolder(this);

        extras = getIntent().getExtras();
        // The launching intent must carry extras; if getExtras() returns null, these reads throw
        // before any view is set up.
        scannedImageFileName = extras.getString("TEMP_SCANNED_IMAGE_FILE_NAME");
        imageFileName = extras.getString("TEMP_IMAGE_FILE_NAME");

        pointsX = extras.getFloatArray("POINTS_X");
        pointsY = extras.getFloatArray("POINTS_Y");
        angle = extras.getInt("CURRENT_ANGLE");

        documentRepo = new MultiModeHandler(this);

        progressDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.please_wait)
                .setMessage(R.string.loading)
                .create();

        previewView = findViewById(R.id.previewView);
        findViewById(R.id.closeButton).setOnClickListener(new AfterCropClickListener(this, 1));

        findViewById(R.id.addPageButton).setOnClickListener(new NoOpClickListener());

        titleView = findViewById(R.id.openDialogTextView);

        //if doc id is greater than zero, its add page flow else save mode
        int docId = extras.getInt("DOC_ID_TO_ADD_PAGE", 0);
        // In the add-page flow the title comes from the existing document, and its dashed
        // underline is cleared with no click listener attached, so it reads as fixed. Otherwise a
        // default title is used and tapping it opens listener variant 2.
        if (docId > 0) {
            document = documentRepo.getDocumentById(docId);
            docTitle = document.getName();
            titleView.underlinePaint = null;
            titleView.invalidate();
        } else {
            docTitle = imageHelper.getDefaultTitle();
            titleView.setOnClickListener(new AfterCropClickListener(this, 2));
        }

        titleView.setText(docTitle);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeBackground));

        findViewById(R.id.saveButton).setOnClickListener(new AfterCropClickListener(this, 0));

        BottomNavigationView navView = findViewById(R.id.bottom_navigation);
        navView.setOnItemSelectedListener(new AfterCropCallback(this, 6));

        // Mode 0 starts from its own values, while modes 1 to 4 share the first two values 10 and
        // 40 and differ only in the third (0.3, 0.3, 0.1, 0.0).
        modeZeroParams = new ImageFilter(1.0, 1.0, 0.0);

        modeOneParams = new ImageFilter(10.0, 40.0, 0.3);
        modeTwoParams = new ImageFilter(10.0, 40.0, 0.3);
        modeThreeParams = new ImageFilter(10.0, 40.0, 0.1);
        modeFourParams = new ImageFilter(10.0, 40.0, 0.0);

        sliderSecond = findViewById(R.id.sliderSecond);

        sliderFirst = findViewById(R.id.sliderFirst);

        sliderThird = findViewById(R.id.sliderThird);
        TextView sliderInfo = findViewById(R.id.sliderInfo);

        // All three sliders report through SliderValueListener with indexes 0, 1 and 2 and share
        // the one sliderInfo text view. For touch events, the second and third sliders use
        // AfterCropSliderListener variants 0 and 1, and the first uses SliderLabelListener.
        sliderSecond.addOnSliderTouchListener(new AfterCropSliderListener(this, 0));
        sliderSecond.addOnChangeListener(new SliderValueListener(this, sliderInfo, 0)::onValueChange);

        sliderFirst.addOnSliderTouchListener(new SliderLabelListener(this, sliderInfo));
        sliderFirst.addOnChangeListener(new SliderValueListener(this, sliderInfo, 1)::onValueChange);

        sliderThird.addOnSliderTouchListener(new AfterCropSliderListener(this, 1));
        sliderThird.addOnChangeListener(new SliderValueListener(this, sliderInfo, 2)::onValueChange);

        imageHelper.setStatusText(getResources().getString(R.string.processing_image));

        // Any throwable from starting the load is caught and reported through showError.
        try {
            // The load runs with callback variant 12, and any throwable raised while starting it
            // goes to showError.
            ImageLoader.loadFile(this, scannedImageFileName, null, false, new AfterCropCallback(this, 12), null);
        } catch (Throwable ignored) {
            showError(ignored);
        }

    }

    /**
     * Writes the new brightness and contrast into the current mode's filter and shows the result
     * of adjusting processedMat. It starts from processedMat each time, not from the last preview,
     * so repeated calls do not stack. With no processedMat yet it only shows an error toast.
     */
    public static void applyParams(AfterCropActivity activity, double brightness, double contrast) {
        if (activity.processedMat == null) {
            activity.imageHelper.showToast(R.string.unknown_error);
            return;
        }

        if (activity.mode == 0) {
            activity.modeZeroParams.brightness = brightness;
            activity.modeZeroParams.contrast = contrast;
            ImageLoader.display(activity, activity.imageHelper.toBitmap(activity.modeZeroParams.adjust(activity.processedMat)), activity.previewView, null);
        } else if (activity.mode == 1) {
            activity.modeOneParams.brightness = brightness;
            activity.modeOneParams.contrast = contrast;
            ImageLoader.display(activity, activity.imageHelper.toBitmap(activity.modeOneParams.adjust(activity.processedMat)), activity.previewView, null);
        } else if (activity.mode == 2) {
            activity.modeTwoParams.brightness = brightness;
            activity.modeTwoParams.contrast = contrast;
            ImageLoader.display(activity, activity.imageHelper.toBitmap(activity.modeTwoParams.adjust(activity.processedMat)), activity.previewView, null);
        } else if (activity.mode == 3) {
            activity.modeThreeParams.brightness = brightness;
            activity.modeThreeParams.contrast = contrast;
            ImageLoader.display(activity, activity.imageHelper.toBitmap(activity.modeThreeParams.adjust(activity.processedMat)), activity.previewView, null);
        } else if (activity.mode == 4) {
            activity.modeFourParams.brightness = brightness;
            activity.modeFourParams.contrast = contrast;
            ImageLoader.display(activity, activity.imageHelper.toBitmap(activity.modeFourParams.adjust(activity.processedMat)), activity.previewView, null);
        }
    }
    
    /**
     * Moves all three sliders to the given values in the order first, second, third; the doubles
     * are narrowed to float for the Slider API.
     */
    public static void setSliderValues(AfterCropActivity activity, double first, double second, double third) {
        activity.sliderFirst.setValue((float) first);
        activity.sliderSecond.setValue((float) second);
        activity.sliderThird.setValue((float) third);
    }

    /**
     * Adjusts orgMat with the current mode's filter, optionally shows the bitmap, and converts it
     * back to a Mat. It returns null when mode is outside 0 to 4 or toBitmap yields null.
     */
    public final Mat processMat(Mat orgMat, boolean showAfterProcessing) {
        Bitmap bitmap = null;
        if (mode == 0)
            bitmap = imageHelper.toBitmap(modeZeroParams.adjust(orgMat));
        else if (mode == 1)
            bitmap = imageHelper.toBitmap(modeOneParams.adjust(orgMat));
        else if (mode == 2)
            bitmap = imageHelper.toBitmap(modeTwoParams.adjust(orgMat));
        else if (mode == 3)
            bitmap = imageHelper.toBitmap(modeThreeParams.adjust(orgMat));
        else if (mode == 4)
            bitmap = imageHelper.toBitmap(modeFourParams.adjust(orgMat));

        if (bitmap != null) {
            if (showAfterProcessing) {
                ImageLoader.display(this, bitmap, previewView, null);
            }
            return imageHelper.toMat(bitmap);
        }
        return null;
    }

    /**
     * Uses the mode argument, not the field. Mode 0, or any value other than 1 to 4, returns an
     * unfiltered clone, so the caller never shares orgMat itself. Any exception from a filter is
     * printed and yields null.
     */
    public final Mat processByMode(int mode, Mat orgMat) {
        try {
            Mat processed = orgMat.clone();
            switch (mode) {
                case 4:
                    processed = modeFourParams.smooth(orgMat);
                    break;
                case 3:
                    processed = modeThreeParams.softFocus(orgMat);
                    break;

                case 2:
                    processed = modeTwoParams.sketch(orgMat);
                    break;

                case 1:
                    processed = modeOneParams.pencilDraw(orgMat);
                    break;
            }
            return processed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows croppedMat in scannedImageView through Glide, with AfterCropImageLoadCallback variant
     * 0 attached to the request; croppedMat must already be set by processBitmap.
     */
    public final void loadPreview() {
        ImageView scannedImageView = findViewById(R.id.scannedImageView);
        b_2
                .b(this)
                .d(this)
                .i()
                .C(imageHelper.toBitmap(croppedMat))
                .a(new RequestSettings()
                        .d(CacheStrategy.PRESET))
                .e(ScaleStrategy.PRESET)
                .q(true)
                .d(CacheStrategy.PRESET)
                .B(new AfterCropImageLoadCallback(this, 0))
                .A(scannedImageView);
    }

    /**
     * The two AtomicReferences are passed both to the background work object and to the success
     * callback (ConfigTaskCallback variant 3), so Mats can pass between threads outside the
     * Single's return value. Errors go to AfterCropCallback variant 0. The timing logger records
     * the OrgImageReady split before the work starts.
     */
    public final void saveImage(Mat processedMat) {
        TimingLogger timings = new TimingLogger("AfterCropActivity", "SavingImage");
        timings.addSplit("OrgImageReady");
        AtomicReference<Mat> orgMat = new AtomicReference<>();
        AtomicReference<Mat> imageMat = new AtomicReference<>();
        ConsumerObserver d = new CallableSingle(new Cn(this, imageMat, processedMat, timings, orgMat))
                .subscribeOn((RxFunction) RxSchedulers.BACKGROUND)
                .observeOn(SchedulerHolder.getScheduler())
                .subscribe(new ConfigTaskCallback(this, orgMat, imageMat, 3)
                        , new AfterCropCallback(this, 0));
        disposables.a(d);
    }

    /**
     * Builds the preview from the loaded bitmap: it converts it to a Mat, warps it to the four
     * corners, applies mode 1's pencilDraw and adjust, then scales the result. It returns null if
     * the adjusted bitmap cannot be made.
     */
    public final Bitmap processBitmap(Bitmap bitmap) {
        //Load bitmap as mat
        originalMat = imageHelper.toMat(bitmap);

        //Get cropped and oriented mat
        croppedMat = cropAndRotate(originalMat, angle, pointsX, pointsY, 1.0f, 1.0f);

        // Rotate the image according to user's specified degree
        if (angle != 0)
            croppedMat = imageHelper.rotate(angle, croppedMat);

        // processedMat is the base later used by applyParams, so it holds the pencil-filtered page
        // before any brightness or contrast change.
        processedMat = modeOneParams.pencilDraw(croppedMat);
        Bitmap adjustedBitmap = imageHelper.toBitmap(modeOneParams.adjust(processedMat));
        if (adjustedBitmap == null)
            return null;

        // Scale against the larger dimension of the cropped mat
        double scale = 1500.0 / Math.max(croppedMat.o(), croppedMat.g());
        return Bitmap.createScaledBitmap(adjustedBitmap, (int) (adjustedBitmap.getWidth() * scale),
                (int) (adjustedBitmap.getHeight() * scale), true);
    }

    /**
     * Multiplies each corner by the scaling factors (processBitmap passes 1.0, leaving them
     * unchanged) and rotates the source by -angle when angle is non-zero. It then warps using the
     * points in index order 0 to 3, so the arrays' order decides the corner order.
     */
    public final Mat cropAndRotate(Mat source, int angle, float[] pointsX, float[] pointsY, float scalingFactorX, float scalingFactorY) {
        float x0 = (pointsX[0] * scalingFactorX);
        float x1 = (pointsX[1] * scalingFactorX);
        float x2 = (pointsX[2] * scalingFactorX);
        float x3 = (pointsX[3] * scalingFactorX);
        float y0 = (pointsY[0] * scalingFactorY);
        float y1 = (pointsY[1] * scalingFactorY);
        float y2 = (pointsY[2] * scalingFactorY);
        float y3 = (pointsY[3] * scalingFactorY);
        Mat orientedSource;
        if (angle != 0)
            orientedSource = imageHelper.rotate(-angle, source);
        else
            orientedSource = source;

        PointMat points = new PointMat();
        points.setPoints(
                new Point2D(x0, y0),
                new Point2D(x1, y1),
                new Point2D(x2, y2),
                new Point2D(x3, y3));

        return ImageWarper.warp(orientedSource, points);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Both native libraries are loaded on every resume, OpenCV first. A failure shows a
            // message instead of ending the activity.
            System.loadLibrary("opencv_java3");
            System.loadLibrary("native-lib");
        } catch (Throwable e) {
            imageHelper.showMessage("Could not load required libraries; your phone is low on memory.");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The progress dialog is dismissed on pause, stop and destroy so it is never left attached
        // to a window that is going away.
        progressDialog.dismiss();
    }

    @Override
    public final void onStop() {
        super.onStop();
        progressDialog.dismiss();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        imageHelper.release();
        disposables.e();
        progressDialog.dismiss();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the three running-memory trim levels show the progress dialog; every other level is
        // ignored.
        switch (level) {
            case TRIM_MEMORY_RUNNING_MODERATE:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_CRITICAL:
                progressDialog.show();
                break;

            default:
                break;
        }
    }
}
