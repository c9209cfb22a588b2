package app.sync;

/**
 * Whether this install is fresh (its first fetches) or a test device, read from and written to
 * the flag store.
 */
public class DeviceFlags {
    public final FlagStore prefs;
    public boolean freshInstall;
    public boolean testDevice;
    public int fetchCount;

    public DeviceFlags(FlagStore prefs) {
        this.prefs = prefs;
        this.freshInstall = prefs.getBoolean("fresh_install", true);
        this.testDevice = prefs.getBoolean("test_device", false);
    }
}
