// Stands for a machine-named one-time initialiser of the window-layout component: b() marks it
// ready.
package w3;

public final class L4_2 {
    private static volatile boolean ready;

    private L4_2() {
    }

    public static void b() {
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }
}
