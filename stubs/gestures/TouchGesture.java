// Stands for cameraview's com.otaliastudios.cameraview.gesture.Gesture.
package gestures;

/** Touch gestures the camera view can map to actions. */
public enum TouchGesture {
    PINCH, TAP, LONG_TAP, SCROLL_HORIZONTAL, SCROLL_VERTICAL
}
