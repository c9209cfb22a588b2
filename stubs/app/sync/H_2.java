// Stands for Firebase In-App Messaging's RateLimitProto.Counter under its machine-made name: how
// often a limiter fired since its start. F(prototype) = newBuilder, D() = getValue, y = setValue,
// z = clearValue.
package app.sync;

import com.google.protobuf.v_2;

public final class H_2 implements v_2.Message {
    private static final H_2 DEFAULT = new H_2();

    private long value;

    /** getDefaultInstance. */
    public static H_2 C() {
        return DEFAULT;
    }

    /** newBuilder(prototype). */
    public static v_2 F(H_2 prototype) {
        v_2 builder = new v_2(DEFAULT);
        v_2.j(builder.C, prototype);
        return builder;
    }

    /** getValue. */
    public long D() {
        return value;
    }

    /** setValue. */
    public static void y(H_2 counter, long value) {
        counter.value = value;
    }

    /** clearValue. */
    public static void z(H_2 counter) {
        counter.value = 0L;
    }

    @Override
    public v_2.Message copy() {
        H_2 copy = new H_2();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(v_2.Message other) {
        H_2 source = (H_2) other;
        if (source.value != 0L) {
            value = source.value;
        }
    }

    @Override
    public String toString() {
        return "Counter{value=" + value + "}";
    }
}
