// Stands for Play services' Task under its machine-made name (l = isSuccessful, i = getException,
// j = getResult).
package G3;

public abstract class p_2 {
    /** True when the task completed with a result. */
    public abstract boolean l();

    /** The failure, or null. */
    public abstract Exception i();

    /** The result. */
    public abstract Object j();
}
