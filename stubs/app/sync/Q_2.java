// Stands for Firebase In-App Messaging's TestDeviceHelper under its machine-made name: a fresh
// install stays one until it has fetched campaigns five times. a(response) = processCampaignFetch.
package app.sync;

public final class Q_2 {
    private static final int MAX_FETCH_COUNT = 5;

    private boolean freshInstall = true;
    private int fetchCount;

    /** Counts a fetch; the fifth one ends the fresh install state. */
    public synchronized void a(d6.j response) {
        if (freshInstall) {
            fetchCount++;
            if (fetchCount >= MAX_FETCH_COUNT) {
                freshInstall = false;
            }
        }
    }

    public synchronized boolean isFreshInstall() {
        return freshInstall;
    }
}
