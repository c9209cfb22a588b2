// Stands for play-services-tasks' Tasks.whenAll (renamed): a task that completes once every task
// given has succeeded (with their results), fails with the first failure, or is canceled with one.
package app.util;

import java.util.Collection;

import taskutil.TaskHelper;
import tasks.SignInTask;

public final class TaskJoiner {
    private TaskJoiner() {
    }

    public static SignInTask whenAll(Collection tasks) {
        return TaskHelper.whenAllSucceed((SignInTask[]) tasks.toArray(new SignInTask[0]));
    }
}
