// Stand-in for the Mobile Ads background executor holder (machine-made name).
package F2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    public static final Executor b = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AdLoader");
        thread.setDaemon(true);
        return thread;
    });

    private c_2() {
    }
}
