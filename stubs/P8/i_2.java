// Stand-in for Kotlin's Intrinsics under its machine-made name: f is checkNotNullParameter.
package P8;

public final class i_2 {
    private i_2() {
    }

    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** areEqual: both null or equal (added by LIST for LoadStateHolder). */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
