// Stands for Play services' Tasks.forResult / forException under the name the Crashlytics code uses.
package taskutil;

import tasks.SignInTask;

public final class TaskResults {
    private TaskResults() {
    }

    public static SignInTask forValue(Object value) {
        return TaskHelper.completed(value);
    }

    public static SignInTask forError(Exception error) {
        return TaskHelper.failed(error);
    }
}
