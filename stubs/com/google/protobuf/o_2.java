// Stands for protobuf-lite's ExtensionRegistryLite under its machine-made name: the stand-in
// messages have no extensions, so the registry holds none.
package com.google.protobuf;

public final class o_2 {
    private static final o_2 EMPTY = new o_2();

    private o_2() {
    }

    /** getEmptyRegistry. */
    public static o_2 a() {
        return EMPTY;
    }
}
