// Stand-in for AppCompat's VectorEnabledTintResources static state: vectorMode is the highest SDK
// level on which vector drawables need the compat path.
package tint;

public final class TintResources {
    public static final int vectorMode = 20;

    private TintResources() {
    }
}
