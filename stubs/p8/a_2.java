// Stands for RxJava's Functions under its machine-made name: d = ON_ERROR_MISSING.
package p8;

public final class a_2 {
    public static final m4.e_2 d = new m4.e_2();

    private a_2() {
    }
}
