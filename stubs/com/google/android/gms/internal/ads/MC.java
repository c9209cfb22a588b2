// Stand-in for a Mobile Ads SDK internal (machine-made name); an immutable byte string (protobuf ByteString):
// c() gives a copy of its bytes.
package com.google.android.gms.internal.ads;

public class MC {
    public final byte[] bytes;

    public MC(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] c() {
        return bytes.clone();
    }
}
