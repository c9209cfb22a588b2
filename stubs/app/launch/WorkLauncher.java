// Stands for WorkManager's WorkLauncher (renamed): starts and stops runs of work.
package app.launch;

import app.work.WorkToken;

public interface WorkLauncher {
    void startWork(WorkToken token);

    /** Stops the run named by token, for the given stop reason. */
    void stopWork(WorkToken token, int reason);
}
