// Stands for AndroidX's Fragment as the app's screens extend it, with the creation extras a newer
// Fragment hands to its view model factory.
package app.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The app's base fragment.
 */
public class BaseFragment extends Fragment {

    /**
     * The extras a view model is created with: this fragment's arguments (an empty Bundle when it
     * has none).
     */
    public Bundle getDefaultViewModelCreationExtras() {
        Bundle args = getArguments();
        return args != null ? args : new Bundle();
    }
}
