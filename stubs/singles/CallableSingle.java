// Stands for RxJava's SingleFromCallable under a renamed package: the callable's value (or its
// failure) is the single's outcome; scheduling comes from app.util.RxSingle.
package singles;

import java.util.concurrent.Callable;

public class CallableSingle extends app.util.RxSingle {
    public final Callable callable;

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object compute() throws Exception {
        return callable.call();
    }
}
