/*
 * Runs the capture screen. onCreate asks for the permissions needed on each API level: camera
 * alone from 29 to 32, camera with READ_MEDIA_IMAGES from 33, and camera with
 * WRITE_EXTERNAL_STORAGE below 29. It calls startCamera only once they are granted, and otherwise
 * shows a rationale dialog or a request. onRequestPermissionsResult handles request code 100, and
 * a result for code 200 recreates the activity so the checks run again. Buttons are wired to
 * CameraClickListener variants 0 to 6. applyGridMode, applyFlashMode and applyOrientationMode map
 * a flag or menu index to a CameraView setting and a matching icon, and showPopup hosts the menus.
 */
package com.galdetro.documentscanner;

import helpers.ContextHolder;

import logs.CameraLog;

import app.camera.CaptureMode;
import app.camera.FlashMode;
import app.camera.GridMode;

import collection.DelegateSet;

import gestures.GestureEffect;
import gestures.TouchGesture;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.b_2;
import com.google.android.material.button.MaterialButton;
import com.otaliastudios.cameraview.CameraView;

import compat.CompatActivity;
import compat.CompatDelegate;

import app.scan.callbacks.ActivityHolder;
import app.scan.callbacks.CameraClickListener;
import app.scan.callbacks.PermissionDialogHandler;
import app.scan.callbacks.PreviewSizeChooser;
import app.scan.callbacks.ShowPageTask;

import handlers.MenuItemClickHandler;

import java.util.ArrayList;
import java.util.List;

import permissions.PermissionCompat;

import widget.TintFlags;

import app.pdf.MenuPopupWindow;
import app.pdf.AnimationHelper;

public class CameraActivity extends CompatActivity {
    public static final int defaultFlag = 0;
    public ContextHolder permissionHelper;
    public CameraView cameraView;
    public TextView counterText;
    public AppCompatImageView galleryThumbnail;
    public MaterialButton doneButton;
    public View galleryView;
    public MaterialButton captureButton;
    public ImageButton toggleButton;
    public MaterialButton modeButton;
    /**
     * Cleared at each startCamera, so every camera start begins with an empty batch.
     */
    public final ArrayList batchPictures = new ArrayList();
    public AppCompatImageButton flashButton, orientationButton;
    public List mediaList = new ArrayList();
    public boolean batchMode = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DelegateSet delegates = CompatDelegate.delegates;
        int tintLevel = TintFlags.level;
        setContentView(R.layout.activity_camera);

        cameraView = findViewById(R.id.cameraView);
        toggleButton = findViewById(R.id.toggleButton);
        captureButton = findViewById(R.id.captureButton);
        modeButton = findViewById(R.id.modeButton);
        galleryView = findViewById(R.id.galleryView);
        galleryThumbnail = findViewById(R.id.galleryThumbnail);
        counterText = findViewById(R.id.counterTextView);
        doneButton = findViewById(R.id.settingsButton);

        int defaultResId = R.drawable.ic_baseline_photo_library_24; // default icon of gallery
        b_2
                .b(this)
                .d(this)
                .o(defaultResId)
                .A(galleryThumbnail);

        permissionHelper = new ContextHolder(this);

        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 23 runtime permissions do not exist, so the camera starts at once.
        if (sdkInt < 23) {
            startCamera();
        } else if (sdkInt >= 33) {
            int readMediaImages = PermissionCompat.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            int cameraGranted = PermissionCompat.checkPermission(this, Manifest.permission.CAMERA);

            if (readMediaImages == PackageManager.PERMISSION_GRANTED &&
                    cameraGranted == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                // Check if we should show rationale for CAMERA
                boolean showRationaleCamera = PermissionCompat.shouldShowRationale(this, Manifest.permission.CAMERA);

                if (showRationaleCamera) {
                    showPermissionRationale();
                } else {
                    ContextHolder.requestPermissions(this);
                }
            }
        } else if (sdkInt >= 29) {
            int cameraGranted = PermissionCompat.checkPermission(this, Manifest.permission.CAMERA);

            if (cameraGranted == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                boolean showRationaleCamera = PermissionCompat.shouldShowRationale(this, Manifest.permission.CAMERA);
                if (showRationaleCamera) {
                    showPermissionRationale();
                } else {
                    ContextHolder.requestPermissions(this);
                }
            }
        } else {
            int storageGranted = PermissionCompat.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraGranted = PermissionCompat.checkPermission(this, Manifest.permission.CAMERA);

            if (storageGranted == PackageManager.PERMISSION_GRANTED &&
                    cameraGranted == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                boolean showRationaleStorage = PermissionCompat.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean showRationaleCamera = PermissionCompat.shouldShowRationale(this, Manifest.permission.CAMERA);

                // Below API 29 a rationale for either permission is enough to show the explanation
                // dialog instead of requesting directly.
                if (showRationaleStorage || showRationaleCamera) {
                    showPermissionRationale();
                } else {
                    ContextHolder.requestPermissions(this);
                }
            }
        }

        this.toggleButton.setOnClickListener(new CameraClickListener(this, 4));
        this.cameraView.T.add(new ActivityHolder(this));
        this.captureButton.setOnClickListener(new CameraClickListener(this, 0));
        this.modeButton.setOnClickListener(new CameraClickListener(this, 2));
        this.doneButton.setOnClickListener(new CameraClickListener(this, 3));
        // The grid, flash and rotation buttons of the layout open their toggle or popup menus.
        flashButton = findViewById(R.id.flashButton);
        orientationButton = findViewById(R.id.orientationButton);
        findViewById(R.id.gridButton).setOnClickListener(new CameraClickListener(this, 1));
        flashButton.setOnClickListener(new CameraClickListener(this, 5));
        orientationButton.setOnClickListener(new CameraClickListener(this, 6));
        // Also called from onResume, so the helper refreshes both at creation and after each
        // return to the screen.
        permissionHelper.refresh();
    }

    public final void showPermissionRationale() {
        // One dialog explains both camera and storage access; PermissionDialogHandler decides what
        // happens when it is answered.
        permissionHelper.showDialog(
                getResources().getString(R.string.camera_and_storage_permission_title),
                getResources().getString(R.string.allow_permissions_message),
                -2,
                Gravity.CENTER,
                new PermissionDialogHandler(this)
        );
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {
            // The code assumes the camera result comes first and the storage result second in
            // grantResults. For example, on API 28 with results granted and denied, storageGranted
            // is false and the denied path runs.
            boolean cameraGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            int sdkInt = Build.VERSION.SDK_INT;
            boolean storageGranted = sdkInt >= 29 || // No need for WRITE_EXTERNAL_STORAGE on API levels 29+
                    (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED);

            if (cameraGranted && storageGranted) {
                // Initialize the camera functionality if both permissions are granted
                startCamera();
            } else {
                // shouldShowRationale returning false after a denial is read as "don't ask again".
                // On API 29 and above the storage half is always treated as true.
                boolean neverAskAgainCamera = !PermissionCompat.shouldShowRationale(this, Manifest.permission.CAMERA);
                boolean neverAskAgainStorage = sdkInt >= 29 ||
                        !PermissionCompat.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (neverAskAgainCamera && neverAskAgainStorage) {
                    // The image-access permission checked depends on the API level:
                    // READ_MEDIA_IMAGES from 33, otherwise WRITE_EXTERNAL_STORAGE.
                    boolean neverAskAgainForImages = sdkInt >= 33 ?
                            !PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_MEDIA_IMAGES) :
                            !PermissionCompat.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (neverAskAgainForImages && neverAskAgainCamera) {
                        // No rationale can be shown any more; offer the choices instead
                        String[] options = new String[]{
                                getString(R.string.camera_and_storage_permission_message),
                                getString(R.string.camera_permission_message),
                                getString(R.string.settings),
                                "Cancel"
                        };

                        // Offers four entries with index 0 preselected. The choice goes to
                        // PermissionDialogHandler, and MenuItemClickHandler variant 7 handles the
                        // other button.
                        permissionHelper.showChoiceDialog(
                                options,
                                0,
                                new PermissionDialogHandler(this),
                                new MenuItemClickHandler(7)
                        );
                    } else {
                        showPermissionRationale();
                    }
                } else {
                    // Explain the necessity of permissions again
                    showPermissionRationale();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            // Recreating re-runs onCreate, so the permission checks and startCamera are evaluated
            // again with the new state.
            recreate();
        }
    }

    public final void startCamera() {
        if (this.batchPictures != null) {
            this.batchPictures.clear();
        }

        // Preview
        this.cameraView.setLifecycleOwner(this);
        this.cameraView.setMode(CaptureMode.PICTURE);
        this.cameraView.setPictureSize(new PreviewSizeChooser(this));
        // The view is told not to request permissions itself, so all prompting stays with this
        // activity's flow.
        this.cameraView.setRequestPermissions(false);

        // Focus settings
        this.cameraView.j(cameraView.getWidth() / 2f, cameraView.getHeight() / 2f);
        this.cameraView.setAutoFocusMarker(new AnimationHelper());

        // Audio settings
        this.cameraView.setPlaySounds(false);

        // Gesture settings
        this.cameraView.h(TouchGesture.PINCH, GestureEffect.ZOOM);
        this.cameraView.h(TouchGesture.TAP, GestureEffect.AUTO_FOCUS);

        // Sets the camera log level to 1 each time the camera starts.
        CameraLog.level = 1;
    }

    public final void applyGridMode(boolean isNext) {
        AppCompatImageButton gridButton = findViewById(R.id.gridButton);

        // The icon always shows the action the next press would take: with the 4x4 grid on it
        // shows grid-off, and with the grid off it shows grid-on.
        if (isNext) {
            // Enable a 4x4 grid
            cameraView.setGrid(GridMode.DRAW_4X4);
            gridButton.setImageResource(permissionHelper.resolveIcon
                    (R.drawable.ic_round_grid_off_24, "camera_grid_icon")); // Change to grid off icon
        } else {
            // Disable Grid
            cameraView.setGrid(GridMode.OFF);
            gridButton.setImageResource(permissionHelper.resolveIcon
                    (R.drawable.ic_round_grid_on_24, "camera_grid_icon")); // Change to grid icon
        }
    }

    public final void applyFlashMode(int index) {
        // Indexes 1 to 4 select auto, on, off and torch; any other index leaves both the flash and
        // the icon unchanged.
        switch (index) {
            case 1:
                cameraView.setFlash(FlashMode.AUTO);
                flashButton.setImageResource(R.drawable.ic_baseline_flash_auto_24);
                break;
            case 2:
                cameraView.setFlash(FlashMode.ON);
                flashButton.setImageResource(R.drawable.ic_baseline_flash_on_24);
                break;
            case 3:
                cameraView.setFlash(FlashMode.OFF);
                flashButton.setImageResource(R.drawable.ic_baseline_flash_off_24);
                break;
            case 4:
                cameraView.setFlash(FlashMode.TORCH);
                flashButton.setImageResource(R.drawable.ic_baseline_flashlight_on_24);
                break;
        }
    }

    public final void applyOrientationMode(int index) {
        // Index 1 follows the device orientation, while 2 and 3 both stop following it and differ
        // only in the portrait or landscape icon. Other indexes change nothing.
        switch (index) {
            case 1:
                cameraView.setUseDeviceOrientation(true);
                orientationButton.setImageResource(R.drawable.ic_baseline_screen_rotation_24);
                break;
            case 2:
                cameraView.setUseDeviceOrientation(false);
                orientationButton.setImageResource(R.drawable.ic_baseline_screen_lock_portrait_24);
                break;
            case 3:
                cameraView.setUseDeviceOrientation(false);
                orientationButton.setImageResource(R.drawable.ic_baseline_screen_lock_landscape_24);
                break;
        }
    }

    public final void showPopup(View anchorView, int option, ArrayList data) {
        // anchorView must be an AppCompatImageButton, because it is cast for the popup.
        MenuPopupWindow popupWindow = new MenuPopupWindow(this,
                this, (AppCompatImageButton) anchorView, option, data);
        popupWindow.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Focusable and outside-touchable, so a touch outside the popup dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchorView);
        ShowPageTask clickListener = new ShowPageTask(this, option, popupWindow);
        try {
            // The click host is set after the popup is shown; any exception here is only printed,
            // leaving the menu without a host.
            popupWindow.adapter.host = clickListener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        permissionHelper.refresh();
    }

}
