// Stands for Firebase In-App Messaging's AbtIntegrationHelper (renamed): sets experiments active.
package app.messaging;

import java.util.concurrent.Executor;

import app.campaigns.ExperimentPayload;
import app.experiments.ExperimentRegistry;
import app.telemetry.BackgroundTask;

public final class ExperimentHelper {
    public final ExperimentRegistry abTesting;
    public final Executor executor;

    public ExperimentHelper(ExperimentRegistry abTesting, Executor executor) {
        this.abTesting = abTesting;
        this.executor = executor;
    }

    /** Adds the payload's experiment on the executor. */
    public void setExperimentActive(ExperimentPayload payload) {
        executor.execute(new BackgroundTask(21, this, payload));
    }
}
