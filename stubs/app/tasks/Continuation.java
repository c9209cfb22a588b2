// Stands for play-services-tasks' Continuation (renamed): a value made from a completed task.
package app.tasks;

public interface Continuation {
    Object applyResult(Task task);
}
