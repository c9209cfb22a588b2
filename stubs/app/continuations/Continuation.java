// Kotlin coroutines internal (Continuation) under the app's name: receives a suspended call's
// result.
package app.continuations;

public interface Continuation {
    void resumeWith(Object result);
}
