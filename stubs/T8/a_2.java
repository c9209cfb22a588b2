// Stands for kotlin.ranges.IntProgression under its machine-made name: q first, C last, D step.
package T8;

public class a_2 {
    public final int q;
    public final int C;
    public final int D;

    public a_2(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.q = first;
        // An empty range stores first ∓ 1 as last, where Kotlin keeps the given last.
        this.C = step > 0 ? (first > last ? first - 1 : last - floorMod(last - first, step))
                : (first < last ? first + 1 : last + floorMod(first - last, -step));
        this.D = step;
    }

    private static int floorMod(int a, int b) {
        return Math.floorMod(a, b);
    }

    public boolean isEmpty() {
        return D > 0 ? q > C : q < C;
    }
}
