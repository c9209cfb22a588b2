// Stands for play-services-tasks' Continuation (renamed): joined to tasks.Continuation, then = call2.
package app.tasks;

import tasks.Continuation;
import tasks.SignInTask;

public interface TaskContinuation extends Continuation {
    /** A value from the completed task. */
    Object call2(SignInTask task);

    @Override
    default Object then(SignInTask task) {
        return call2(task);
    }
}
