// Stands for the Mobile Ads SDK's background executor (machine-made name): runs tasks on the
// executor it wraps (F2.c_2.b by default).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Pd implements Executor {
    public final Executor executor;

    public Pd() {
        this(F2.c_2.b);
    }

    public Pd(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    /** submit: runs task on this executor; the result future runs its listeners when done. */
    public futures.PendingResult b(java.util.concurrent.Callable<Object> task) {
        Submitted future = new Submitted(task);
        execute(future);
        return future;
    }

    /** A submitted task as a listenable future. */
    static final class Submitted extends java.util.concurrent.FutureTask<Object> implements futures.PendingResult {
        private final java.util.List<Object[]> listeners = new java.util.ArrayList<>();
        private boolean finished;

        Submitted(java.util.concurrent.Callable<Object> task) {
            super(task);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            synchronized (listeners) {
                if (!finished) {
                    listeners.add(new Object[]{listener, executor});
                    return;
                }
            }
            executor.execute(listener);
        }

        @Override
        protected void done() {
            java.util.List<Object[]> toRun;
            synchronized (listeners) {
                finished = true;
                toRun = new java.util.ArrayList<>(listeners);
                listeners.clear();
            }
            for (Object[] entry : toRun) {
                ((Executor) entry[1]).execute((Runnable) entry[0]);
            }
        }
    }
}
