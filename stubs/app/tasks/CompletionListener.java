// Stands for play-services-tasks' OnCompleteListener (renamed): joined to tasks.CompletionListener;
// the implementor is told only that the task finished.
package app.tasks;

import tasks.SignInTask;

public interface CompletionListener extends tasks.CompletionListener {
    void onComplete();

    @Override
    default void onComplete(SignInTask task) {
        onComplete();
    }
}
