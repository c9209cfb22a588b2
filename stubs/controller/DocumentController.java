// Stands for the transport runtime's uploader (Firebase transport): it holds the work scheduler
// that (re)schedules sending of a transport context's events.
package controller;

import events.DocumentPage;

/**
 * Holds the scheduler that plans the next upload attempt of a transport context.
 */
public class DocumentController {

    /** Plans an upload attempt for one transport context. */
    public interface Scheduler {
        void schedule(DocumentPage context, int attemptNumber, boolean force);
    }

    public final Scheduler scheduler;

    public DocumentController(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Sends the context's events; with no backend here, the attempt goes back to the scheduler. */
    public void upload(DocumentPage context, int attemptNumber) {
        scheduler.schedule(context, attemptNumber, false);
    }
}
