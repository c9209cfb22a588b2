// Stands for TensorFlow's org.tensorflow.contrib.android.RunStats: run statistics of a session.
package org.tensorflow.contrib.android;

/** Collects the timing of runs; the Java sessions record their run count and total time. */
public final class RunStats implements AutoCloseable {
    private long runs;
    private long nanos;

    public void add(long runNanos) {
        runs++;
        nanos += runNanos;
    }

    public String summary() {
        return runs + " runs, " + (nanos / 1000000) + " ms";
    }

    @Override
    public void close() {
        runs = 0;
        nanos = 0;
    }
}
