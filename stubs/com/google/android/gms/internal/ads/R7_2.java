// Stand-in for a Mobile Ads flag (machine-made name): its key and default value.
package com.google.android.gms.internal.ads;

public final class R7_2 {
    public final String key;
    public final Object defaultValue;

    public R7_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The flag's current value (stored value, else its default). */
    public Object t() {
        return app.ads.bridge.FlagRegistry.instance.flags.get(this);
    }
}
