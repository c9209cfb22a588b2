// Stands for androidx.appcompat.view.ActionMode.Callback under its machine-made name:
// f = onCreateActionMode, p = onPrepareActionMode, a = onActionItemClicked,
// h = onDestroyActionMode.
package n;

import android.view.Menu;
import android.view.MenuItem;

public interface a_2 {
    boolean f(b_2 mode, o.k_2 menu);

    boolean p(b_2 mode, Menu menu);

    boolean a(b_2 mode, MenuItem item);

    void h(b_2 mode);
}
