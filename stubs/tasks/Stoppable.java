// Stands for a library task that can be stopped (renamed).
package tasks;

/** Can be stopped. */
public interface Stoppable {
    void stop();
}
