// Copy of RxJava's background scheduler: each worker is a thread of its own (ThreadWorker).
package schedulers;

import app.rx.observer.ScheduleWorker;
import app.rx.observer.TaskScheduler;

public final class BackgroundSchedulers {
    public static final TaskScheduler background = new TaskScheduler() {
        @Override
        public ScheduleWorker createWorker() {
            return new ThreadWorker("RxBackground");
        }
    };

    private BackgroundSchedulers() {
    }
}
