// Stands for a machine-named string helper (Kotlin's concatenation): b(a, b) = a + b.
package w4;

public final class c_2 {
    private c_2() {
    }

    public static String b(String first, String second) {
        return first + second;
    }
}
