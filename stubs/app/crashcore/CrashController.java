// Stands for Crashlytics' CrashlyticsController (renamed): joined to the stand-in R4.n_2 (local log,
// its background worker e); worker = that worker with the submit forms the callers use, and the
// crashes recorded here stay on this device.
package app.crashcore;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import R4.n_2;
import app.tasks.Task;

public class CrashController extends n_2 {
    public final TaskWorker worker = new TaskWorker(e);
    /** One line per uncaught exception recorded (time, thread, error). */
    public final List<String> crashes = Collections.synchronizedList(new ArrayList<>());

    /** The background worker: submit runs a job, submitTask also gives a task completed by it. */
    public static final class TaskWorker {
        private final Worker worker;

        public TaskWorker(Worker worker) {
            this.worker = worker;
        }

        public void submit(Runnable job) {
            worker.l(job);
        }

        /** A task that completes (null result) when job has run, or fails with its exception. */
        public Task submitTask(Runnable job) {
            Task task = new Task();
            worker.l(() -> {
                try {
                    job.run();
                    task.setResult(null);
                } catch (RuntimeException error) {
                    task.setException(error);
                }
            });
            return task;
        }
    }

    /** Sends the unsent reports once settings arrived: they stay on this device (see ReportSender). */
    public final ReportSender reportSender = new ReportSender(this);
    /** Completed once the unsent reports were handled. */
    public final Completion completion = new Completion();
    /** Sending of unsent reports was prepared. */
    public volatile boolean sendingPrepared;

    /** Readies the controller for sending its unsent reports. */
    public static void prepare(CrashController controller) {
        controller.sendingPrepared = true;
    }

    /** A task completion source that completes once; later calls are ignored. */
    public static final class Completion extends tasks.ResultCallback {
        private boolean done;

        public synchronized void complete(Object result) {
            if (!done) {
                done = true;
                setResult(result);
            }
        }
    }

    /** Hands the unsent reports on: with no report server they are logged and kept here. */
    public static final class ReportSender {
        private final CrashController controller;

        ReportSender(CrashController controller) {
            this.controller = controller;
        }

        public void send(String sessionId, java.util.concurrent.Executor executor) {
            executor.execute(() -> Log.i("FirebaseCrashlytics", controller.crashes.size()
                    + " crash report(s) kept on this device (no report server)"));
        }
    }

    /** Records an uncaught exception (kept here and in logcat; nothing is sent). */
    public void recordCrash(long timeMillis, Thread thread, Throwable error) {
        crashes.add(timeMillis + " " + thread.getName() + " " + error);
        Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName(), error);
    }
}
