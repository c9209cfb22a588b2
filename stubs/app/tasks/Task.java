// Stands for play-services-tasks' Task under the renamed package: joined to tasks.SignInTask.
package app.tasks;

import tasks.SignInTask;

public class Task extends SignInTask {
}
