// Stand-in for a Mobile Ads SDK internal (machine-made name); a loaded banner ad: c() is its view.
package com.google.android.gms.internal.ads;

import android.view.View;

public class Hg extends ih {
    public View view;

    public View c() {
        return view;
    }
}
