// Stands for a Play services SuccessContinuation (renamed): turns a task's result into the next task.
package tasks;

public interface ResultHandler {
    SignInTask handleResult(Object result);
}
