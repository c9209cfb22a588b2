// Stands for a machine-named precondition helper (checkNotNull): h(value, name) throws when value
// is null.
package app.util;

public final class M4_2 {
    private M4_2() {
    }

    public static Object h(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
