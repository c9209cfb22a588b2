// Stand-in for a Mobile Ads SDK internal (machine-made name): the JavaScript engine callback binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the JavaScript engine callback binder interface */
public interface Z7_2 extends IInterface {
}
