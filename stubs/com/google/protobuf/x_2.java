// Stands for protobuf-lite's GeneratedMessageLite under its machine-made name: r = isInitialized.
package com.google.protobuf;

public class x_2 extends a_2 {
    public x_2(MessageLite message) {
        super(message);
    }

    /** Whether every required field of message is set (memoize is the real one's cache flag). */
    public static boolean r(x_2 message, boolean memoize) {
        return message.message.isInitialized();
    }
}
