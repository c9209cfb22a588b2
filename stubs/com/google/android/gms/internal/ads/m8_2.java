// Stand-in for a Mobile Ads SDK internal (machine-made name); the flags that switch ad tracing on (c for
// loaders, e for signals); both off unless stored.
package com.google.android.gms.internal.ads;

public final class m8_2 {
    public static final R7_2 c = new R7_2("m8_c", Boolean.FALSE);
    public static final R7_2 e = new R7_2("m8_e", Boolean.FALSE);

    private m8_2() {
    }
}
