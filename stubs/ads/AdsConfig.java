// Stand-in for the Mobile Ads flag registry: reads a flag's value, taken from the flags U7_2 loaded
// for the app, else the flag's default.
package ads;

import com.google.android.gms.internal.ads.R7_2;
import com.google.android.gms.internal.ads.U7_2;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final FlagReader flags = new FlagReader();

    /** Reads flag values; get and a are the same read under the two names the code uses. */
    public static final class FlagReader {
        public Object get(R7_2 flag) {
            Object stored = U7_2.stored(flag.key);
            if (stored != null && flag.defaultValue != null
                    && flag.defaultValue.getClass().isInstance(stored)) {
                return stored;
            }
            return flag.defaultValue;
        }

        public Object a(R7_2 flag) {
            return get(flag);
        }
    }
}
