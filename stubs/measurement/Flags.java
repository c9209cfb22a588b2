// Stands for the measurement library's flag table (renamed): only the flags the code reads.
package measurement;

/** Measurement flags. */
public final class Flags {
    /** End the session before resetting the session helper when the app goes to the background. */
    public static final FlagValue endSessionFirst = new FlagValue("measurement.session.end_first", Boolean.FALSE);
    /** Trigger URIs older than this (ms) are deleted at start-up; 0 = keep them. */
    public static final FlagValue staleTriggerUriAge = new FlagValue("measurement.trigger_uri.max_age", Long.valueOf(30L * 24 * 60 * 60 * 1000));

    private Flags() {
    }
}
