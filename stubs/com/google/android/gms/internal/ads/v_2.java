// Stands for DynamiteModule.VersionPolicy.SelectionResult (machine-made name): b = local version,
// c = remote version, d = selection (-1 local, 1 remote, 0 none).
package com.google.android.gms.internal.ads;

public class v_2 {
    public int b;
    public int c;
    public int d;

    public v_2() {
    }
}
