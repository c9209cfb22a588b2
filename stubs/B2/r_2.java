// Stand-in for the Mobile Ads client registry (machine-made name): d is the instance, c its flag
// reader.
package B2;

import ads.AdsConfig;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final AdsConfig.FlagReader c = AdsConfig.instance.flags;
}
