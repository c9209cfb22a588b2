// Stand-in for a Mobile Ads SDK internal (machine-made name): the in-stream ad content handler binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the in-stream ad content handler binder interface */
public interface Jc extends IInterface {
}
