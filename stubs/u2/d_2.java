// Stand-in for the Mobile Ads AdRequest (machine-made name): a carries the builder's request data.
package u2;

public final class d_2 {
    public final a1.o_2 a;

    public d_2(a1.o_2 builder) {
        this.a = builder;
    }
}
