// Stands for play-services-tasks' Continuation: makes a value (or, for continueWithTask, a
// SignInTask) from a completed task.
package tasks;

public interface Continuation {
    Object then(SignInTask task) throws Exception;
}
