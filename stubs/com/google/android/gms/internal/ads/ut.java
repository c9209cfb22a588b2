// Stand-in for a Mobile Ads SDK load callback (machine-made name): a = loaded, b = failed.
package com.google.android.gms.internal.ads;

public interface ut {
    void a(Object result);

    void b(Throwable error);
}
