// Stands for AppCompat's VectorEnabledTintResources flag (whether tinted vector resources are on).
package widget;

/** Tinting level read by screens before they inflate. */
public final class TintFlags {
    public static int level = 0;

    private TintFlags() {
    }
}
