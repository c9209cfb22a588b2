// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcher under its machine-made name: a
// dispatcher over an Executor.
package Y8;

import java.util.concurrent.Executor;

public class M_2 extends t_2 {
    public final Executor executor;

    public M_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
