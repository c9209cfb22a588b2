// Stand-in for the Mobile Ads SDK's listening executor service (machine-made name).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface ry extends Executor {
}
