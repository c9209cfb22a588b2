// Stands for play-services-tasks' OnFailureListener under the renamed package (one with tasks.FailureListener).
package app.tasks;

public interface OnFailureListener extends tasks.FailureListener {
}
