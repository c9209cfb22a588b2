// Stand-in for a Mobile Ads SDK event listener (machine-made name), registered with an executor.
package com.google.android.gms.internal.ads;

public interface Fh {
}
