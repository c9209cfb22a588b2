// Stands for cameraview's CameraOrchestrator.Job (renamed): a named job and the task its outcome
// completes.
package app.jobqueue;

import tasks.SignInTask;

public class QueuedJob {
    public final String name;
    /** Whether a failure of the job is reported to the engine. */
    public final boolean reportErrors;
    public final SignInTask completion = new SignInTask();

    public QueuedJob(String name, boolean reportErrors) {
        this.name = name;
        this.reportErrors = reportErrors;
    }
}
