// Stands for a Crashlytics callback holder (renamed): target is what the callback works on (for
// report sending, a K1 whose C is the crash controller).
package analytics;

public final class CallbackHolder {
    public final Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }
}
