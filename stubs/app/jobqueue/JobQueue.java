// Stands for cameraview's CameraOrchestrator (renamed): the engine's running jobs, kept in order
// under one lock until each finishes.
package app.jobqueue;

import java.util.ArrayDeque;

import app.camera.CameraController;
import app.logging.JobLogger;

public class JobQueue {
    public static final JobLogger LOG = new JobLogger("CameraOrchestrator");

    public final CameraController owner;
    public final Object lock = new Object();
    public final ArrayDeque<QueuedJob> jobs = new ArrayDeque<>();

    public JobQueue(CameraController owner) {
        this.owner = owner;
    }

    /** Adds a job that has started. */
    public void add(QueuedJob job) {
        synchronized (lock) {
            jobs.addLast(job);
        }
    }

    /** Drops a finished job from the queue; the caller holds the lock. */
    public static void finish(JobQueue queue, QueuedJob job) {
        queue.jobs.remove(job);
    }
}
