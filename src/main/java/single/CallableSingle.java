package single;

import java.util.concurrent.Callable;

import app.util.RxSingle;

/**
 * A single whose value is the callable's result.
 */
public class CallableSingle extends RxSingle {

    public final Callable callable;

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object compute() throws Exception {
        return callable.call();
    }
}
