/*
 * Handles the answer to the camera permission dialog: it either opens this app's system details
 * page or finishes the camera screen.
 */
package app.scan.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.pdf.ShareDialogCallback;
import com.galdetro.documentscanner.CameraActivity;

public final class PermissionDialogHandler implements ShareDialogCallback {
    public final CameraActivity activity;

    public PermissionDialogHandler(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareChoice(boolean openSettings, View thumbnail, DialogInterface dialogInterface) {
        CameraActivity cameraActivity = activity;
        int i = CameraActivity.defaultFlag;
        if (openSettings) {
            cameraActivity.getClass();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A "package" URI with this app's package name selects its own details page. Request
            // code 200 lets the camera screen react when the user returns from settings.
            intent.setData(Uri.fromParts("package", cameraActivity.getPackageName(), null));
            cameraActivity.startActivityForResult(intent, 200);
        } else {
            // Declining the dialog closes the camera screen.
            cameraActivity.finish();
        }
    }
}
