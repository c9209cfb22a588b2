// Stands for kotlinx.coroutines.Job under its machine-made name: a piece of work that completes
// once, normally or with a cause.
package Y8;

public interface z_2 {
    /** isActive: not completed yet. */
    boolean a();
}
