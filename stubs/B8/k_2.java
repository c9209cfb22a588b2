// Stands for kotlin.Unit under its machine-made name: a is the one instance.
package B8;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
