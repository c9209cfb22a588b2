// Stands for AppCompat's tint resource support, whose static state the activities touch before
// setting their layout.
package widgets;

public final class TintSupport {
    /** Set when vector drawables are loaded through the compat tint resources. */
    public static int flag;

    private TintSupport() {
    }
}
