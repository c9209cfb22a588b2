// Stands for cameraview's CameraOrchestrator job runner (renamed): a job together with the queue
// that runs it, handed to the job's completion listener.
package app.jobs;

import app.jobqueue.JobQueue;
import app.jobqueue.QueuedJob;

public class JobRunnable {
    public final QueuedJob job;
    public final JobQueue queue;

    public JobRunnable(QueuedJob job, JobQueue queue) {
        this.job = job;
        this.queue = queue;
    }
}
