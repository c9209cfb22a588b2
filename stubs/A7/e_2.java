// Stands for gRPC's Channel under its machine-made name: i(method, options) = newCall.
package A7;

public abstract class e_2 {
    public abstract f_2 i(j0_2 method, d_2 options);
}
