// Stands for Guava's FutureCallback (renamed) as the measurement library uses it: onNext is the
// success, onRegisterFailed the failure of a future.
package futures;

public interface ResultCallback {
    void onNext(Object result);

    void onRegisterFailed(Throwable error);
}
