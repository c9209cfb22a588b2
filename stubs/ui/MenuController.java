// Stands for the controller of an activity's options menu over an ads/purchase state: refresh()
// re-reads the state; the menu is invalidated when the state asks for it.
package ui;

import android.app.Activity;

public class MenuController {

    /** Change flags of the state. */
    public static class Flags {
        public boolean changed;

        public boolean isChanged() {
            return changed;
        }
    }

    /** The state the menu shows. */
    public static class State {
        public final Flags flags = new Flags();
        public boolean menuUpdate;

        public boolean needsMenuUpdate() {
            return menuUpdate;
        }
    }

    public final Activity activity;
    public final State state = new State();

    public MenuController(Activity activity) {
        this.activity = activity;
    }

    /** Takes the state's changes in: clears the change flag. */
    public void refresh() {
        state.flags.changed = false;
        state.menuUpdate = true;
    }
}
