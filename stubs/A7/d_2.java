// Stands for gRPC's CallOptions under its machine-made name: the deadline, the callback executor
// and custom options of one call. b(options) = a builder copied from them, c(key, value) =
// withOption.
package A7;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import j7.i_2;

public final class d_2 {
    public static final d_2 DEFAULT = new d_2(new i_2());

    public final u_2 deadline;
    public final Executor executor;
    public final Map<Object, Object> options;

    public d_2(i_2 builder) {
        this.deadline = builder.a;
        this.executor = builder.b;
        this.options = Collections.unmodifiableMap(new HashMap<>(builder.options));
    }

    /** A builder holding these options. */
    public static i_2 b(d_2 options) {
        i_2 builder = new i_2();
        builder.a = options.deadline;
        builder.b = options.executor;
        builder.options.putAll(options.options);
        return builder;
    }

    /** withOption. */
    public d_2 c(Object key, Object value) {
        i_2 builder = b(this);
        builder.options.put(key, value);
        return new d_2(builder);
    }
}
