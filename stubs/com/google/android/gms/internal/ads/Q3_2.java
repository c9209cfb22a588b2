// Stands for a shrunk window-layout delegate: the window layout component's info holder (no
// folding features on this device).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Q3_2 {
    public final List features = new ArrayList();
}
