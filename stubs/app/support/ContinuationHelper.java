// Kotlin coroutines internal (IntrinsicsKt) under the app's name: intercepted() and the marker a
// suspended call returns.
package app.support;

import app.continuations.Continuation;

public final class ContinuationHelper {
    /** Returned by a call that has not produced its result yet. */
    public static final Object COROUTINE_SUSPENDED = new Object() {
        @Override
        public String toString() {
            return "COROUTINE_SUSPENDED";
        }
    };

    private ContinuationHelper() {
    }

    /** The continuation to resume (one that drops the result when none is given). */
    public static Continuation intercepted(Continuation continuation) {
        return continuation != null ? continuation : result -> { };
    }
}
