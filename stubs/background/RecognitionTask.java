// Stands for ML Kit's logging task for recognizer details (renamed): run() logs the request with
// its latency under the event the callback names.
package background;

public class RecognitionTask implements Runnable {
    public final app.util.ModelSource source;
    public final app.util.InputRequest request;
    public final long latencyMillis;
    public final listeners.MotionCallback callback;

    public RecognitionTask(app.util.ModelSource source, app.util.InputRequest request, long latencyMillis,
                           listeners.MotionCallback callback) {
        this.source = source;
        this.request = request;
        this.latencyMillis = latencyMillis;
        this.callback = callback;
    }

    @Override
    public void run() {
        source.log(callback.eventCode(), request + " latencyMs=" + latencyMillis);
    }
}
