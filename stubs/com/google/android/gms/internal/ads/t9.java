// Stand-in for a Mobile Ads SDK internal (machine-made name): the publisher ad view options binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** the publisher ad view options binder interface */
public interface t9 extends IInterface {
}
