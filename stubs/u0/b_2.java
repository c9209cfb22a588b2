// Stands for androidx.loader's LoaderObserver under its machine-made name: b = data delivered.
package u0;

public class b_2 {
    public boolean b;
}
