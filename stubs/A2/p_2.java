// Stands for the Mobile Ads SDK's runtime singleton (machine-made name): A = the instance, p = its
// engine/task provider (l1.l_2).
package A2;

public final class p_2 {
    public static final p_2 A = new p_2();

    public final l1.l_2 p = new l1.l_2();

    private p_2() {
    }
}
