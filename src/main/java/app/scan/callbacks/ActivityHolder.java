package app.scan.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdetro.documentscanner.CameraActivity;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.ScanActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The camera screen's camera listener. When the camera opens, its options arrive here. Each
 * picture is written to a file in the cache's "captures" folder. In batch mode its
 * path joins batchPictures, the counter and the thumbnail show it, and the done button appears;
 * otherwise the scan screen opens on it (TEMP_IMAGE_FILE_NAME), adding to the document named by
 * DOC_ID_TO_ADD_PAGE if any, or to the category named by CAT_ID_TO_ADD_DOC.
 */
public final class ActivityHolder extends CameraListener {
    public final CameraActivity activity;


    public ActivityHolder(CameraActivity activity) {
        this.activity = activity;
    }

    /**
     * The camera is open: the picture sizes it offers (largest first) fill mediaList and become
     * the resolution button's popup, and the stored flash, orientation and grid choices are
     * applied again (the stored resolution reaches the camera through PreviewSizeChooser).
     */
    @Override
    public void onCameraOpened(CameraOptions options) {
        final CameraActivity camera = activity;
        camera.mediaList.clear();
        camera.mediaList.addAll(options.getSupportedPictureSizes());
        Collections.sort(camera.mediaList, Collections.reverseOrder());
        ArrayList<String> titles = new ArrayList<>();
        for (Object size : camera.mediaList) {
            titles.add(size.toString());
        }
        camera.findViewById(R.id.resolutionButton).setOnClickListener(new ClickListenerDispatcher(0, camera, titles));
        camera.applyFlashMode(camera.permissionHelper.getInt(1, "camera_flash_mode"));
        camera.applyOrientationMode(camera.permissionHelper.getInt(1, "camera_rotate_mode"));
        camera.applyGridMode(camera.permissionHelper.getBoolean("camera_grid_state"));
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        final CameraActivity camera = activity;
        File dir = new File(camera.getCacheDir(), "captures");
        dir.mkdirs();
        final File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            result.toFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            camera.runOnUiThread(() -> camera.permissionHelper.showMessage("Could not save the picture."));
            return;
        }
        final String path = file.getAbsolutePath();
        camera.runOnUiThread(() -> {
            if (camera.batchMode) {
                camera.batchPictures.add(path);
                camera.counterText.setText(String.valueOf(camera.batchPictures.size()));
                com.bumptech.glide.b_2.b(camera).d(camera).p(path).A(camera.galleryThumbnail);
                camera.doneButton.setVisibility(View.VISIBLE);
                return;
            }
            Intent intent = new Intent(camera, ScanActivity.class);
            Bundle extras = camera.getIntent().getExtras();
            if (extras != null) {
                intent.putExtra("DOC_ID_TO_ADD_PAGE", extras.getInt("DOC_ID_TO_ADD_PAGE"));
                intent.putExtra("CAT_ID_TO_ADD_DOC", extras.getInt("CAT_ID_TO_ADD_DOC"));
            }
            intent.putExtra("TEMP_IMAGE_FILE_NAME", path);
            camera.startActivity(intent);
        });
    }

    @Override
    public void onCameraError(Exception exception) {
        final CameraActivity camera = activity;
        camera.runOnUiThread(() -> camera.permissionHelper.showMessage(String.valueOf(exception.getMessage())));
    }
}
