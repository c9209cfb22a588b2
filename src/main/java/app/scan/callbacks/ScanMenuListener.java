/*
 * Handles the crop screen's toolbar menu and loads its preview image. Menu clicks toggle the
 * corner mode, rotate by 90 degrees either way, or open the exit dialog. On done, the listener
 * saves the shown bitmap to a temp file and starts AfterCropActivity with the crop points, angle
 * and target document. loadPreview runs ImageLoader with a PreviewCallback, which hands the loaded
 * bitmap back to the same ScanActivity.
 */
package app.scan.callbacks;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.MenuItem;

import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.ScanActivity;
import com.galdetro.documentscanner.utilities.scan.PolygonView;

import vision.Point2D;
import app.menu.OnMenuSelectListener;
import app.paging.ContextHolder;
import app.util.ImageLoader;

public final class ScanMenuListener implements OnMenuSelectListener {
    public final ScanActivity activity;

    public final int mode;

    public ScanMenuListener(ScanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;}

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {


        activity.getClass();


            // The toggle keeps its state in the item title. A title containing the localized reset
            // text means detected corners are in use, so the click turns them off and restores the
            // filter title; any other title turns them on. Changing either string breaks the
            // toggle.
            if (menuItem.getItemId() == R.id.magicColor) {
                if (menuItem.getTitle().toString().contains(activity.getString(R.string.reset))) {

                    menuItem.setIcon(R.drawable.ic_color);
                    menuItem.setTitle(R.string.filter);
                    activity.setUseDetectedCorners(false);

                } else {

                    menuItem.setIcon(R.drawable.ic_reset_corners);
                    menuItem.setTitle(R.string.reset);
                    activity.setUseDetectedCorners(true);

                }
            } else if (menuItem.getItemId() == R.id.rotateLeft) {
                activity.rotateImage(-90);

            }
            if (menuItem.getItemId() == R.id.rotateRight) {
                activity.rotateImage(90);
            }
            if (menuItem.getItemId() == R.id.cancel) {
                activity.showExitDialog();

            }
            if (menuItem.getItemId() == R.id.done) {

                // Done goes ahead only when PolygonView accepts the current points as a quad;
                // otherwise a toast reports that the area is invalid.
                if (PolygonView.isValidQuad(
                        activity.polygonView.getPoints(),
                        1.0,
                        1.0
                )) {

                    String imageName = ContextHolder.newImageName();

                    Intent intent = new Intent(activity, AfterCropActivity.class);
                    // The temp path extra is added only when saveBitmap returns non-null. The path
                    // joins getBaseDir and the new image name with a slash.
                    if (activity.progressHelper.saveBitmap(activity.currentShownBitmap, imageName,
                            "Images/Temp", activity.tempImageFileName) != null) {

                        intent.putExtra("TEMP_SCANNED_IMAGE_FILE_NAME",
                                activity.progressHelper.getBaseDir()+"/"+imageName);
                    }

                    BaseBundle bundle = activity.getIntent().getExtras();
                    // The document and category ids are passed only when the launching intent
                    // carries extras; getInt gives 0 if CAT_ID_TO_ADD_DOC is missing.
                    if (!bundle.isEmpty()) {
                        intent.putExtra("DOC_ID_TO_ADD_PAGE",
                                activity.docIdToAddPage);

                        intent.putExtra("CAT_ID_TO_ADD_DOC",
                                bundle.getInt("CAT_ID_TO_ADD_DOC"));
                    }
                    intent.putExtra("TEMP_IMAGE_FILE_NAME", activity.tempImageFileName);
                    intent.putExtra("POINTS_X", activity.polygonView.getPointsX());
                    intent.putExtra("POINTS_Y", activity.polygonView.getPointsY());
                    intent.putExtra("CURRENT_ANGLE", activity.rotationAngle);

                    // The result comes back to the activity's onActivityResult with request code
                    // 1000.
                    activity.startActivityForResult(intent,
                            1000);

                } else {
                    activity.progressHelper.showToast(
                            activity.getResources()
                                    .getString(R.string.invalid_area_not_included_in_document));
                }
            }
		// Returns true for every item, so each selection is treated as handled.
		return true;
	}

    public void loadPreview(Point2D[] points) {

        // Mode 1 maps to PreviewCallback mode 0, and every other mode maps to mode 1.
        switch (mode) {
            case 1:
                ImageLoader.load(
                        activity,
                        activity.scaledBitmap,
                        activity.imageView,
                        new PreviewCallback(activity, points, 0));
                break;
            default:
                ImageLoader.load(
                        activity,
                        activity.scaledBitmap,
                        activity.imageView,
                        new PreviewCallback(activity, points, 1));
                break;
        }

    }
}
