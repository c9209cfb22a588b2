// Stands for ML Kit's ExecutorSelector under its machine-made name: a supplies the library's
// background executor when the options name none.
package i6;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class d_2 {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mlkit-text");
        thread.setDaemon(true);
        return thread;
    });

    public final Supplier<Executor> a = () -> BACKGROUND;
}
