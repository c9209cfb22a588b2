// Stands for ML Kit's TextRecognizerImpl (MobileVisionBase) under its machine-made name: q =
// closed, C = the model task, E = the executor, D = the cancellation source (token in D.C).
package n6;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public final AtomicBoolean q = new AtomicBoolean(false);
    public final b_2 C;
    public final Executor E;
    public final TokenSource D = new TokenSource();
    /** The usage logger of the options' library name. */
    public final Object logger;
    public final o6.a_2 options;

    public a_2(b_2 model, Executor executor, Object logger, o6.a_2 options) {
        this.C = model;
        this.E = executor;
        this.logger = logger;
        this.options = options;
    }

    /** Closes the recognizer: later calls fail and pending work is cancelled. */
    public synchronized void close() {
        if (!q.getAndSet(true)) {
            D.C.cancel();
            C.engine.release();
        }
    }

    /** CancellationTokenSource: C = its token. */
    public static final class TokenSource {
        public final A1.b_2 C = new A1.b_2();
    }
}
