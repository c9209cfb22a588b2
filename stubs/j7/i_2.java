// Stands for gRPC's CallOptions builder under its machine-made name: a = the deadline, b = the
// executor the call's callbacks run on, options = custom options by key.
package j7;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class i_2 {
    public A7.u_2 a;
    public Executor b;
    public final Map<Object, Object> options = new HashMap<>();
}
