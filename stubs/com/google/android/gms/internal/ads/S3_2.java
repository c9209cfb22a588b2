// Stands for the Mobile Ads JavaScript engine handle under a machine-made name. No ad engine runs
// here, so no instance is ever made; the type carries the engine between its callbacks.
package com.google.android.gms.internal.ads;

public interface S3_2 {
}
