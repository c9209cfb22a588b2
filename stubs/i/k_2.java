// Stands for androidx.appcompat.app.AppCompatActivity under its machine-made name: the app's
// screens extend it; it is the real AppCompatActivity through p0.w_2 and the app's base types.
package i;

public class k_2 extends activities.CompatActivity {

    /** getSupportActionBar under its short name, wrapped; null when there is none. */
    public w3.r4_2 E() {
        androidx.appcompat.app.ActionBar bar = getSupportActionBar();
        return bar == null ? null : new w3.r4_2(bar);
    }

    /** onSupportNavigateUp under its short name; subclasses override it. */
    public boolean G() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return G();
    }
}
