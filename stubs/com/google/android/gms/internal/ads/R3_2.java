// Stands for the Mobile Ads "engine ready" callback under a machine-made name: f is given the
// JavaScript engine once it is obtained.
package com.google.android.gms.internal.ads;

public interface R3_2 {
    void f(S3_2 engine);
}
