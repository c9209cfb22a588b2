// Stand-in for the Mobile Ads AdLoadCallback (machine-made name): b on failure, d with the loaded ad.
package G2;

public abstract class b_2 {
    public void b(u2.i_2 error) {
    }

    public void d(Object ad) {
    }
}
