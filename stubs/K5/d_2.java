// Stand-in for Firebase Performance's PerfFrameMetrics: total (a), slow (b) and frozen (c) frames.
package K5;

public final class d_2 {
    public final int a;
    public final int b;
    public final int c;

    public d_2(int total, int slow, int frozen) {
        this.a = total;
        this.b = slow;
        this.c = frozen;
    }
}
