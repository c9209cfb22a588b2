// Stand-in for Play services' GoogleApi.Settings under its machine-made name: c is the default.
package Y2;

public final class e_2 {
    public static final e_2 c = new e_2();

    private e_2() {
    }
}
