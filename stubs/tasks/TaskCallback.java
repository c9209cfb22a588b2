// Stands for play-services-tasks' SuccessContinuation: makes the next task from a successful
// task's result.
package tasks;

public interface TaskCallback {
    SignInTask then(Object result) throws Exception;
}
