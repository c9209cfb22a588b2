// Stands for a machine-named string helper (Kotlin's StringBuilder factory): b(s) = new
// StringBuilder(s).
package y;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
