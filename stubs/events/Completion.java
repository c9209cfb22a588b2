// Stands for a shrunk completion latch: signal() releases whoever waits for the result.
package events;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Completion {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void signal() {
        latch.countDown();
    }

    /** Waits up to timeoutMillis; true when signalled. */
    public boolean await(long timeoutMillis) throws InterruptedException {
        return latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
