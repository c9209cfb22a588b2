// Stands for gRPC's AbstractStub under its machine-made name: q = the channel, C = the call options.
package B1;

public class b_2 {
    public final Object q;
    public final Object C;

    public b_2(Object channel, Object callOptions) {
        this.q = channel;
        this.C = callOptions;
    }
}
