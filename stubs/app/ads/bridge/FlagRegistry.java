// Stand-in for the Mobile Ads SDK's flag registry: flags.get(flag) gives the flag's stored value
// (U7_2's "google_ads_flags" preferences) or else its default.
package app.ads.bridge;

import com.google.android.gms.internal.ads.R7_2;
import com.google.android.gms.internal.ads.U7_2;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    /** The flag values. */
    public static final class Flags {
        public Object get(R7_2 flag) {
            Object stored = U7_2.stored(flag.key);
            return stored != null ? stored : flag.defaultValue;
        }
    }
}
