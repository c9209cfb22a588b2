// Stands for RxJava's internal Functions helper under its machine-made name: d = the consumer that
// does nothing (Functions.emptyConsumer).
package W7;

public final class c_2 {
    public static final A6.a_2 d = value -> {
    };

    private c_2() {
    }
}
