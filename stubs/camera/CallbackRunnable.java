// Stands for a runnable of cameraview's view callbacks (renamed), posted on the view's handler:
// with an error it hands the error to the listeners; kind 4 asks the view for a new layout (the
// preview stream size changed).
package camera;

import app.preference.TypedHolder;

import com.otaliastudios.cameraview.CameraView;

public class CallbackRunnable implements Runnable {
    public final int kind;
    private final TypedHolder callbacks;
    private final CameraError error;

    public CallbackRunnable(TypedHolder callbacks, CameraError error) {
        this.kind = 0;
        this.callbacks = callbacks;
        this.error = error;
    }

    public CallbackRunnable(TypedHolder callbacks, int kind, byte unused) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.error = null;
    }

    @Override
    public void run() {
        CameraView view = (CameraView) callbacks.second;
        if (kind == 4) {
            view.requestLayout();
            return;
        }
        view.dispatchError(error);
    }
}
