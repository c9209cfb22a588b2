// Stand-in for a measurement library function interface (machine-made name): l makes a copy of
// the settings with one more value.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.qd;

public interface C_2 {
    qd l(o_2 value);
}
