// Stands for Remote Config's RolloutsState: the rollout assignments of the active config.
package configupdate;

import java.util.Collections;
import java.util.List;

/**
 * Active rollout assignments; each is {rolloutId, variantId, parameterKey, parameterValue,
 * templateVersion}.
 */
public final class ConfigUpdate {
    public final List<Assignment> assignments;

    public ConfigUpdate(List<Assignment> assignments) {
        this.assignments = Collections.unmodifiableList(assignments);
    }

    /** One parameter of a rollout. */
    public static final class Assignment {
        public final String rolloutId;
        public final String variantId;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        public Assignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
                          long templateVersion) {
            this.rolloutId = rolloutId;
            this.variantId = variantId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
