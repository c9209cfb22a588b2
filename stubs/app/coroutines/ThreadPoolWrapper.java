// Kotlin coroutines internal (Executor.asCoroutineDispatcher) under the app's name.
package app.coroutines;

import java.util.concurrent.Executor;

public class ThreadPoolWrapper extends Y8.M_2 {
    public ThreadPoolWrapper(Executor executor) {
        super(executor);
    }
}
