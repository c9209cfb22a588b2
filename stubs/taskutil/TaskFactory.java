// Stands for play-services-tasks' Tasks: tasks already completed with a result or a failure.
package taskutil;

import tasks.SignInTask;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static SignInTask forResult(Object result) {
        SignInTask task = new SignInTask();
        task.setResult(result);
        return task;
    }

    public static SignInTask forException(Exception e) {
        SignInTask task = new SignInTask();
        task.setException(e);
        return task;
    }
}
