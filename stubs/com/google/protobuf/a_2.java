// Stands for protobuf-lite's AbstractMessageLite under its machine-made name: wraps a real message
// (field message); j = toByteArray.
package com.google.protobuf;

public class a_2 {
    public final MessageLite message;

    public a_2(MessageLite message) {
        this.message = message;
    }

    public byte[] j() {
        return message.toByteArray();
    }
}
