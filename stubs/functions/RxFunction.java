// Stands for RxJava's Scheduler as the callers cast the background scheduler to it: tasks given
// to execute run on its threads (rxinternal.RxFunction is the implementation).
package functions;

import java.util.concurrent.Executor;

public interface RxFunction extends Executor {
}
