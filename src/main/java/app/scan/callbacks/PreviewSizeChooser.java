/*
 * Size filter that turns the camera's offered sizes into a single size. The stored resolution is
 * used, and the largest offered size supplies each dimension that has no stored value.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.CameraActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import camera.DebugLog;
import camera.SizeFilter;

public final class PreviewSizeChooser implements SizeFilter {
    public final CameraActivity activity;

    public PreviewSizeChooser(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final List filter(List list) {
        int i = CameraActivity.defaultFlag;
        CameraActivity cameraActivity = this.activity;
        cameraActivity.getClass();
        ArrayList arrayList = new ArrayList();
        // Sorted descending, so the first entry is the largest size.
        Collections.sort(list);
        Collections.reverse(list);
        // The list is sorted in place, and an empty list makes this get throw.
        DebugLog debugLog = (DebugLog) list.get(0);
        // For example, with 4000x3000 and 1920x1080 offered and only a width of 1920 stored, the
        // result is 1920x3000.
        arrayList.add(new DebugLog(cameraActivity.permissionHelper.getStoredInt(debugLog.width, "camera_resolution_width"), cameraActivity.permissionHelper.getStoredInt(debugLog.height, "camera_resolution_height")));
        return arrayList;
    }
}
