// Stands for cameraview's CameraEngine (renamed): the engine's callback holder and the handler of
// its thread, where errors of its jobs are reported.
package app.camera;

import android.os.Handler;
import android.util.Log;

import app.preference.TypedHolder;

public class CameraController {
    /** The engine's callback: first the logger, second the CameraView. */
    public TypedHolder callback;
    /** The handler of the engine's thread. */
    public final Handler handler;

    public CameraController(Handler handler, TypedHolder callback) {
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * Reports a job's error: it is logged, and a fatal one is rethrown on the engine's thread so
     * that the engine stops there.
     */
    public static void reportError(Handler handler, final Throwable error, boolean fatal) {
        Log.e("CameraEngine", "job error (fatal " + fatal + ")", error);
        if (fatal && handler != null) {
            handler.post(() -> {
                throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
            });
        }
    }
}
