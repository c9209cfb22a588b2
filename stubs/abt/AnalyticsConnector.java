// Stands for Firebase A/B Testing (replaceAllExperiments): told the experiments of the active config.
package abt;

import java.util.List;
import java.util.Map;

/** Receives the running experiments. */
public interface AnalyticsConnector {
    void logEvent(List<Map<String, String>> experiments) throws AbtException;
}
