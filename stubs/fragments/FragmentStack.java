// Stands for androidx.fragment.app.FragmentManager as the settings screens name it: the same
// wrapper of the real FragmentManager as p0.N_2.
package fragments;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public class FragmentStack extends p0.N_2 {

    public FragmentStack(FragmentManager manager, Context context) {
        super(manager, context, null);
    }
}
