// Stands for RxJava's SingleFromCallable under a renamed package: the callable's value (or its
// failure) is the task's outcome.
package app.rx.single;

import java.util.concurrent.Callable;

public class CallableSingle extends app.util.SingleTask {
    public final Callable callable;

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object compute() throws Exception {
        return callable.call();
    }
}
