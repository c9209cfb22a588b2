// Stands for ML Kit's MLTaskExecutor (renamed): one shared background thread for model work and
// logging.
package mlcommon;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "MLKitTaskExecutor");
        t.setDaemon(true);
        return t;
    });

    private TaskExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
