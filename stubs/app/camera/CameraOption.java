// Stands for cameraview's Control: a camera setting with a fixed set of values.
package app.camera;

public interface CameraOption {
}
