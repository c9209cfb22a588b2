// Stands for androidx.window's callback wrapper (machine-made name): passes each new layout info
// (F_2) to the consumer c on the executor.
package androidx.window.layout;

import java.util.concurrent.Executor;

import androidx.core.util.Consumer;

public final class x_2 {
    public final Executor executor;
    public final Consumer<F_2> c;

    public x_2(Executor executor, Consumer<F_2> c) {
        this.executor = executor;
        this.c = c;
    }

    /** Hands info to the consumer on the executor (BackgroundTask kind 11). */
    public void accept(F_2 info) {
        executor.execute(new app.telemetry.BackgroundTask(11, this, info));
    }
}
