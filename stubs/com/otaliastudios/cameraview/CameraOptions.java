// Stands for cameraview's com.otaliastudios.cameraview.CameraOptions (machine-made field names).
package com.otaliastudios.cameraview;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import camera.DebugLog;

/** What the camera supports. The file camera has no auto focus. */
public class CameraOptions {
    /** Auto focus supported. */
    public boolean o;
    /** Picture sizes the camera can take, filled when it opens. */
    public final List<DebugLog> pictureSizes = new ArrayList<>();

    public Collection<DebugLog> getSupportedPictureSizes() {
        return pictureSizes;
    }
}
