// Stands for PerfMark (renamed): begin() starts a trace task; tracing is off here, so only the
// number of started tasks is kept.
package tracing;

import java.util.concurrent.atomic.AtomicLong;

/** Trace tasks. */
public final class Hooks {
    public static final Hook instance = new Hook();
    public static final AtomicLong started = new AtomicLong();

    private Hooks() {
    }

    public static void begin() {
        started.incrementAndGet();
    }
}
