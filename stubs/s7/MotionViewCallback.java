// Stands for the text tool's MotionView callback interface (machine-named package s7): the object
// the MotionView reports selections to (app.motion.MotionCallback holds the gallery fragment).
package s7;

public interface MotionViewCallback {
}
