// Stands for kotlin.jvm.internal.FunctionReferenceImpl under its machine-made name: a reference
// to a method of a bound receiver (C).
package P8;

public class h_2 {
    public final int arity;
    /** The bound receiver. */
    public final Object C;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.C = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
