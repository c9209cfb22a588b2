// Stands for androidx.appcompat.widget.VectorEnabledTintResources' static state under its
// machine-made name.
package p;

/**
 * Holds the maximum SDK level at which vector-enabled tint resources are used.
 */
public class n1_2 {

    /** SDK level up to which compat vector resources are swapped in. */
    public static final int a = 20;
}
