// Stands for play-services-tasks' OnCompleteListener (renamed): joined to tasks.CompletionListener,
// onComplete = onFinished.
package app.tasks;

import tasks.CompletionListener;
import tasks.SignInTask;

public interface TaskCompleteListener extends CompletionListener {
    void onFinished(SignInTask task);

    @Override
    default void onComplete(SignInTask task) {
        onFinished(task);
    }
}
