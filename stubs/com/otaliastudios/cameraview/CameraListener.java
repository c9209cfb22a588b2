// Stands for cameraview's com.otaliastudios.cameraview.CameraListener.
package com.otaliastudios.cameraview;

/** Receives camera events; override what is needed. */
public abstract class CameraListener {
    /** The camera is open; options tell what it supports. */
    public void onCameraOpened(CameraOptions options) {
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onCameraError(Exception exception) {
    }

    public void onAutoFocusEnd(boolean successful, android.graphics.PointF point) {
    }
}
