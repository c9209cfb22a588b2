// Stands for ML Kit's detection logging task (renamed): run() logs one recognition's outcome,
// latency and image size on the recognizer's model logger.
package mlsupport;

import textrecognition.RecognizerImpl;

public class LogEventTask implements Runnable {
    public final RecognizerImpl recognizer;
    public final long latencyMillis;
    public final app.util.ResultCode resultCode;
    public final imageinput.ImageDecoder image;

    public LogEventTask(RecognizerImpl recognizer, long latencyMillis, app.util.ResultCode resultCode,
                        imageinput.ImageDecoder image) {
        this.recognizer = recognizer;
        this.latencyMillis = latencyMillis;
        this.resultCode = resultCode;
        this.image = image;
    }

    @Override
    public void run() {
        recognizer.modelInfo.log(app.util.EventCode.ON_DEVICE_TEXT_DETECT,
                "result=" + resultCode + " latencyMs=" + latencyMillis
                        + " image=" + image.getWidth() + "x" + image.getHeight()
                        + " rotation=" + image.getRotationDegrees());
    }
}
