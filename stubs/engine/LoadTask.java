// Stands for Glide's DecodeJob (renamed): one pooled decode job; work is set when it is used.
package engine;

public final class LoadTask implements Runnable {
    /** The work this job runs; null while it sits in the pool. */
    public Runnable work;

    @Override
    public void run() {
        Runnable w = work;
        if (w != null) {
            w.run();
        }
    }

    /** Clears the job for reuse. */
    public void release() {
        work = null;
    }
}
