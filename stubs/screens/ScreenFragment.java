// Stands for AndroidX's Fragment under a readable name the app uses: the real Fragment with
// isAttached (isAdded) and setArgs (setArguments).
package screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A fragment; the app's fragments derive from it.
 */
public class ScreenFragment extends Fragment {

    /** True while the fragment is added to an activity. */
    public final boolean isAttached() {
        return isAdded();
    }

    /** Sets the fragment's arguments. */
    public void setArgs(Bundle args) {
        setArguments(args);
    }
}
