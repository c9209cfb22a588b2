// Stands for cameraview's CameraState (engine lifecycle states) under its machine-made name.
package Q6;

/** Engine states, in the order they are reached. */
public enum b_2 {
    OFF, ENGINE, BIND, PREVIEW;

    public boolean isAtLeast(b_2 other) {
        return ordinal() >= other.ordinal();
    }
}
