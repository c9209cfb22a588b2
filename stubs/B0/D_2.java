// Paging library internal (LoadState.Loading) under its machine-made name: b is the one instance.
package B0;

public final class D_2 extends app.paging.LoadStatus {
    public static final D_2 b = new D_2();

    private D_2() {
        super(false);
    }
}
