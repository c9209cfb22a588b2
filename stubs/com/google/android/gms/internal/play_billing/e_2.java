// Stand-in for Play Billing's immutable list factory (machine-made name): C is the empty list and
// w copies a list into an immutable one.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class e_2 {
    public static final c_2 C = h_2.F;

    private e_2() {
    }

    public static c_2 w(List list) {
        return new h_2(list);
    }
}
