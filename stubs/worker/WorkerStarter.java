// Stands for the Mobile Ads "ping this URL" hook (machine-renamed): starts the request off the
// calling thread.
package worker;

public interface WorkerStarter {
    /** Starts the request to url; true when it was started. */
    boolean startWorker(String url);
}
