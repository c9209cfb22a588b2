// Stands for protobuf-lite's Internal under its machine-made name: b = EMPTY_BYTE_ARRAY.
package com.google.protobuf;

public final class E_2 {
    public static final byte[] b = Internal.EMPTY_BYTE_ARRAY;

    private E_2() {
    }
}
