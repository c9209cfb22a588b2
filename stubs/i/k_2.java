// Stands for androidx.appcompat.app.AppCompatActivity under its machine-made name: the app's
// screens extend it; it is the real AppCompatActivity through p0.w_2 and the app's base types.
package i;

public class k_2 extends activities.CompatActivity {

    /** onSupportNavigateUp under its short name; subclasses override it. */
    public boolean G() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return G();
    }
}
