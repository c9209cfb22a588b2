// Stands for play-services-tasks' OnFailureListener under the renamed package (one with tasks.FailureListener).
package app.tasks;

/** Told a task's failure. */
public interface FailureListener extends tasks.FailureListener {
}
