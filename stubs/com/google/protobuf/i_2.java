// Stands for protobuf-lite's stream-backed CodedInputStream under its machine-made name.
package com.google.protobuf;

import java.io.InputStream;

public class i_2 extends T.D_2 {
    public i_2(InputStream stream) {
        super(CodedInputStream.newInstance(stream));
    }
}
