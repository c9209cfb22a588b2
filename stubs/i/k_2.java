// Stands for androidx.appcompat.app.AppCompatActivity under its machine-made name: the app's
// screens extend it; it is the real AppCompatActivity through p0.w_2 and the app's base types.
// G() = onSupportNavigateUp, H(toolbar) = setSupportActionBar, E() = getSupportActionBar (wrapped).
package i;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class k_2 extends activities.CompatActivity {

    /** onSupportNavigateUp under its short name; subclasses override it. */
    public boolean G() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return G();
    }

    public void H(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The support action bar, wrapped; null when there is none. */
    public w3.r4_2 E() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new w3.r4_2(actionBar);
    }
}
