// Stands for cameraview's com.otaliastudios.cameraview.gesture.GestureAction.
package gestures;

/** What a mapped gesture does. */
public enum GestureEffect {
    NONE, AUTO_FOCUS, TAKE_PICTURE, TAKE_PICTURE_SNAPSHOT, ZOOM, EXPOSURE_CORRECTION, FILTER_CONTROL_1, FILTER_CONTROL_2
}
