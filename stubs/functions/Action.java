// Stands for Kotlin's Function0 as the HTTP client's task queue runs it (a no-argument callback).
package functions;

/**
 * A callback run once with no argument.
 */
public interface Action {
    void invoke();
}
