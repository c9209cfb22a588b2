// Stands for play-services-tasks' SuccessContinuation (renamed): joined to tasks.TaskContinuation,
// then(result) = onCameraOpened(result).
package app.tasks;

import tasks.SignInTask;
import tasks.TaskContinuation;

public interface SuccessContinuation extends TaskContinuation {
    /** The task that follows the result. */
    Task onCameraOpened(Object result);

    @Override
    default SignInTask then(Object result) {
        return onCameraOpened(result);
    }
}
