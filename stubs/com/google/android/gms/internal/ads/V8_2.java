// Stand-in for a Mobile Ads SDK internal (machine-made name): the native ad view delegate binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the native ad view delegate binder interface */
public interface V8_2 extends IInterface {
}
