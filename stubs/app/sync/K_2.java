// Stands for Firebase In-App Messaging's RateLimitProto.RateLimit under its machine-made name: the
// counters by limiter key. B(prototype) = newBuilder, y(message) = getMutableLimitsMap, A() =
// getDefaultInstance.
package app.sync;

import com.google.protobuf.v_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class K_2 implements v_2.Message {
    private static final K_2 DEFAULT = new K_2();

    private final Map<String, H_2> limits = new LinkedHashMap<>();

    /** getDefaultInstance. */
    public static K_2 A() {
        return DEFAULT;
    }

    /** newBuilder(prototype). */
    public static v_2 B(K_2 prototype) {
        v_2 builder = new v_2(DEFAULT);
        v_2.j(builder.C, prototype);
        return builder;
    }

    /** getMutableLimitsMap. */
    public static Map<String, H_2> y(K_2 message) {
        return message.limits;
    }

    @Override
    public v_2.Message copy() {
        K_2 copy = new K_2();
        copy.limits.putAll(limits);
        return copy;
    }

    @Override
    public void mergeFrom(v_2.Message other) {
        limits.putAll(((K_2) other).limits);
    }

    @Override
    public String toString() {
        return "RateLimit" + limits;
    }
}
