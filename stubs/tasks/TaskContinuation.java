// Stands for Play services' Continuation and SuccessContinuation (renamed, one interface): the
// step after a task. Each implementor overrides the form it serves; the other passes through.
package tasks;

public interface TaskContinuation {
    /** Continuation.then: a value from the finished task (by default its result). */
    default Object process(PendingTask task) {
        return task.getResult();
    }

    /** SuccessContinuation.then: a task from the result (by default one finished with it). */
    default SignInTask then(Object result) {
        SignInTask task = new SignInTask();
        task.setResult(result);
        return task;
    }
}
