// Stands for the crash-reporting settings (machine-renamed): expiry, session limits, features
// and the on-demand upload rate and backoff.
package settings;

public class Settings {
    public final long expiresAtMillis;
    public final limits.SessionLimits sessionData;
    public final FeatureFlags featuresData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, limits.SessionLimits sessionData, FeatureFlags featuresData,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featuresData = featuresData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    /** True when the settings have expired at the given time. */
    public boolean isExpired(long currentTimeMillis) {
        return expiresAtMillis < currentTimeMillis;
    }
}
