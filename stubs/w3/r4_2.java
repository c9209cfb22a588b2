// Stands for AppCompat's ActionBar under its machine-made name, wrapping the real one: m is
// setDisplayHomeAsUpEnabled, o hides the title (setDisplayShowTitleEnabled(false)).
package w3;

import androidx.appcompat.app.ActionBar;

public final class r4_2 {
    public final ActionBar actionBar;

    public r4_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void m(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void o() {
        actionBar.setDisplayShowTitleEnabled(false);
    }
}
