// Stands for Material's BaseTransientBottomBar under its machine-made name: a(event) dismisses the
// bar (the event says why, e.g. 1 = its action was clicked).
package p4;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class h_2 {
    public final BaseTransientBottomBar bar;
    public int lastDismissEvent = -1;

    public h_2(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    /** dispatchDismiss. */
    public void a(int event) {
        lastDismissEvent = event;
        bar.dismiss();
    }
}
