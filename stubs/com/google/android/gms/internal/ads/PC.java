// Stand-in for a Mobile Ads SDK internal (machine-made name); the byte-string factory (protobuf ByteString):
// M copies a range, L joins a list of byte strings.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class PC {
    private PC() {
    }

    public static MC M(byte[] buffer, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(buffer, offset, copy, 0, length);
        return new MC(copy);
    }

    public static MC L(List parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            byte[] b = ((MC) part).bytes;
            out.write(b, 0, b.length);
        }
        return new MC(out.toByteArray());
    }
}
