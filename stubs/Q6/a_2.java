// Stands for cameraview's CameraStateOrchestrator: runs engine tasks once a state is reached.
package Q6;

import android.os.Handler;
import android.os.Looper;

/** Schedules engine tasks on the main thread. */
public class a_2 {
    public b_2 state = b_2.OFF;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** scheduleStateful: runs the task (on the main thread) when the engine is at least in state. */
    public void d(String name, b_2 required, Runnable task) {
        handler.post(() -> {
            if (state.isAtLeast(required)) {
                task.run();
            } else {
                android.util.Log.w("CameraOrchestrator", name + " skipped: camera is " + state + ", needs " + required);
            }
        });
    }
}
