// Stands for protobuf-lite's GeneratedMessageLite.Builder under its machine-made name (the stand-in
// messages carry no schema): q = the default instance, C = the message being built, i() =
// copyOnWrite, g() = build, j(dest, source) = mergeFromInstance.
package com.google.protobuf;

public class v_2 {
    /** A message a builder can copy and merge; the stand-in messages implement it. */
    public interface Message {
        /** A copy that later changes do not reach. */
        Message copy();

        /** Merges other into this message: set fields replace, repeated fields append. */
        void mergeFrom(Message other);
    }

    public final Object q;
    public Object C;
    private boolean built;

    public v_2(Object defaultInstance) {
        this.q = defaultInstance;
        this.C = copyOf(defaultInstance);
    }

    /** copyOnWrite: a message already handed out by g() is copied before the next change. */
    public void i() {
        if (built) {
            C = copyOf(C);
            built = false;
        }
    }

    /** build: the message as it stands. */
    public Object g() {
        built = true;
        return C;
    }

    /** mergeFromInstance. */
    public static void j(Object dest, Object source) {
        ((Message) dest).mergeFrom((Message) source);
    }

    private static Object copyOf(Object message) {
        return message instanceof Message ? ((Message) message).copy() : message;
    }
}
