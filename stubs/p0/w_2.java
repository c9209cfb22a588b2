// Stands for androidx.fragment.app.FragmentActivity under its machine-made name: joined to the
// real AppCompatActivity (itself a FragmentActivity); B() hands out the fragment manager as p0.N_2.
package p0;

import androidx.appcompat.app.AppCompatActivity;

public class w_2 extends AppCompatActivity {

    private N_2 fragmentManager;

    /** The support fragment manager, under the wrapper the app's code uses. */
    public N_2 B() {
        if (fragmentManager == null || fragmentManager.manager != getSupportFragmentManager()) {
            fragmentManager = new N_2(getSupportFragmentManager(), this, null);
        }
        return fragmentManager;
    }
}
