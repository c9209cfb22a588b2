// Stands for androidx.lifecycle.ViewModelStore as a fragment hands it out (Fragment.D()):
// wraps the real store, so view models live as long as the fragment's real store.
package p0;

import androidx.lifecycle.ViewModelStore;

public class V_2 {
    public final ViewModelStore store;

    public V_2(ViewModelStore store) {
        this.store = store;
    }
}
