// Stands for ML Kit's MobileVisionBase (renamed): a recognizer's client side over its model
// resource; closing it releases the engine once.
package recognition;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import playservices.Feature;
import textrecognition.RecognizerImpl;

public abstract class BaseRecognizer {
    public final RecognizerImpl recognizer;
    public final Executor executor;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public BaseRecognizer(RecognizerImpl recognizer, Executor executor) {
        this.recognizer = recognizer;
        this.executor = executor;
        recognizer.counter.incrementAndGet();
    }

    /** The Play services features the recognizer needs. */
    public abstract Feature[] getFeatures();

    /** Releases the engine when the last user closes. */
    public void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        if (recognizer.counter.decrementAndGet() <= 0) {
            recognizer.engine.release();
            recognizer.initialized.set(false);
        }
    }
}
