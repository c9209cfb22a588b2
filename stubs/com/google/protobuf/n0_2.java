// Stands for protobuf-lite's UninitializedMessageException under its machine-made name.
package com.google.protobuf;

public class n0_2 extends RuntimeException {
    public n0_2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
