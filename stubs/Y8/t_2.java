// Stands for kotlinx.coroutines.CoroutineDispatcher under its machine-made name: runs blocks on
// its executor.
package Y8;

import java.util.concurrent.Executor;

public abstract class t_2 implements Executor {
}
