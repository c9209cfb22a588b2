// Stands for ML Kit's ExecutorSelector (renamed): picks the executor a recognizer runs on, the
// given one or the shared ML Kit thread.
package mlcommon;

import java.util.concurrent.Executor;

public class Detector {
    /** executor, or the shared ML Kit thread when it is null. */
    public Executor getExecutor(Executor executor) {
        return executor != null ? executor : TaskExecutor.INSTANCE;
    }
}
