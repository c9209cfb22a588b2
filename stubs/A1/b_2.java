// Stands for Play services' CancellationToken under its machine-made name: a() tells whether the
// work it guards was cancelled.
package A1;

import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    private final AtomicBoolean cancelled = new AtomicBoolean();

    public boolean a() {
        return cancelled.get();
    }

    /** Cancels the guarded work. */
    public void cancel() {
        cancelled.set(true);
    }
}
