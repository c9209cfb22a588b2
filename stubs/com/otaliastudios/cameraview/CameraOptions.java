// Stands for cameraview's com.otaliastudios.cameraview.CameraOptions (machine-made field names).
package com.otaliastudios.cameraview;

/** What the camera supports. The file camera has no auto focus. */
public class CameraOptions {
    /** Auto focus supported. */
    public boolean o;
}
