// Stands for androidx.appcompat.view.ActionMode under its machine-made name: wraps the real
// action mode; a() = finish, m(title) = setTitle, d() = getMenuInflater. start(...) opens one on
// an AppCompatActivity for an n.a_2 callback.
package n;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

public class b_2 {
    public ActionMode mode;

    public b_2(ActionMode mode) {
        this.mode = mode;
    }

    public void a() {
        mode.finish();
    }

    public void m(CharSequence title) {
        mode.setTitle(title);
    }

    public MenuInflater d() {
        return mode.getMenuInflater();
    }

    public Menu getMenu() {
        return mode.getMenu();
    }

    /** startSupportActionMode with the callback's hooks; null when the mode did not start. */
    public static b_2 start(AppCompatActivity activity, final a_2 callback) {
        final b_2 wrapper = new b_2(null);
        ActionMode started = activity.startSupportActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                wrapper.mode = mode;
                return callback.f(wrapper, new o.k_2(menu));
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                wrapper.mode = mode;
                return callback.p(wrapper, menu);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return callback.a(wrapper, item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                callback.h(wrapper);
            }
        });
        if (started == null) return null;
        wrapper.mode = started;
        return wrapper;
    }
}
