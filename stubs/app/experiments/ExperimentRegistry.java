// Stands for Firebase A/B Testing's FirebaseABTesting (renamed). Analytics can't be had here: the
// experiments are kept on this device.
package app.experiments;

import java.util.ArrayList;
import java.util.List;

public final class ExperimentRegistry {
    public final String originService;
    public final List<ExperimentInfo> active = new ArrayList<>();

    public ExperimentRegistry(String originService) {
        this.originService = originService;
    }

    /** Analytics is not needed by the local list, so it is always available. */
    public void ensureAvailable() throws ExperimentException {
    }

    /** Adds the experiments not already active. */
    public synchronized void addExperiments(List<ExperimentInfo> experiments) throws ExperimentException {
        for (ExperimentInfo info : experiments) {
            boolean known = false;
            for (ExperimentInfo a : active) {
                if (a.experimentId.equals(info.experimentId) && a.variantId.equals(info.variantId)) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                active.add(info);
            }
        }
    }
}
