// Stands for two library classes the code names G0_2: AppCompat's PopupMenu (G0_2(context, anchor),
// D = its menu as o.k_2) and Firebase components' ComponentContainer (b(type) = get(type); the
// container is filled with put).
package p;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.HashMap;
import java.util.Map;

public class G0_2 {
    /** The popup, null for a component container. */
    public final PopupMenu popup;
    /** The popup's menu (an o.k_2), null for a component container. */
    public final Object D;
    private final Map<Class<?>, Object> components = new HashMap<>();

    /** A popup menu on the anchor (the activity's window when null). */
    public G0_2(Context context, View anchor) {
        this.popup = new PopupMenu(context, anchor != null ? anchor : new View(context));
        this.D = new o.k_2(popup.getMenu());
    }

    /** A component container. */
    public G0_2() {
        this.popup = null;
        this.D = null;
    }

    /** Registers a component under its type. */
    public void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    /** get: the component registered under the type, null when none. */
    public Object b(Class<?> type) {
        return components.get(type);
    }
}
