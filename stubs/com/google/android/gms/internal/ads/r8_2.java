// Stand-in for Mobile Ads client switches (machine-made name): a and b choose the thread that
// initializes, d the executor that loads app-open ads. t() gives the switch's value.
package com.google.android.gms.internal.ads;

public final class r8_2 {
    public static final r8_2 a = new r8_2(new R7_2("init_on_bg_thread", Boolean.FALSE));
    public static final r8_2 b = new r8_2(new R7_2("init_on_secondary_thread", Boolean.FALSE));
    public static final r8_2 d = new r8_2(new R7_2("app_open_load_on_bg_thread", Boolean.FALSE));

    public final R7_2 flag;

    public r8_2(R7_2 flag) {
        this.flag = flag;
    }

    public Object t() {
        return ads.AdsConfig.instance.flags.get(flag);
    }
}
