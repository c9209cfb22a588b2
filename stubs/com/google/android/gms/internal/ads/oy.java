// Stands for the Mobile Ads SDK's immediate (already completed) future (machine-made name).
package com.google.android.gms.internal.ads;

public class oy extends Tx {
    public oy(Object value) {
        complete(value);
    }
}
