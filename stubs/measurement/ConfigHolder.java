// Stands for the measurement library's config (renamed): config = the source the service was set
// up with; restricted = data collection limited (sessions left alone); flags from FlagValue.
package measurement;

/** Measurement config. */
public class ConfigHolder {
    public Object config;
    public boolean restricted;

    public boolean isRestricted() {
        return restricted;
    }

    /** Whether a boolean flag is on for the app. */
    public boolean isEnabled(String appId, FlagValue flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}
