// Stands for Crashlytics' Settings: when they expire, session limits, feature flags, on-demand
// upload rate and backoff, and the cache duration in seconds.
package settings;

import sessions.SessionLimits;

public class SettingsData {
    public final long expiresAtMillis;
    public final SessionLimits sessionData;
    public final FeatureFlags featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int cacheDuration;

    public SettingsData(long expiresAtMillis, SessionLimits sessionData, FeatureFlags featureFlagData,
                        double onDemandUploadRatePerMinute, double onDemandBackoffBase, int cacheDuration) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.cacheDuration = cacheDuration;
    }

    /** True once currentTimeMillis has passed the expiry. */
    public boolean isExpired(long currentTimeMillis) {
        return expiresAtMillis < currentTimeMillis;
    }
}
