// Stands for play-services-tasks' OnSuccessListener under the renamed package (one with tasks.SuccessListener).
package app.tasks;

/** Told a task's result. */
public interface SuccessListener extends tasks.SuccessListener {
}
