// Stands for the app's progress dialog holder as SubscriptionRunnable names it: the same parts as
// progress.ProgressDialogViews (dialog, indicators, message view).
package dialogs;

import progress.ProgressDialogViews;

public class ProgressDialogHolder extends ProgressDialogViews {

    public ProgressDialogHolder() {
    }

    /** A holder for a dialog and its message view. */
    public ProgressDialogHolder(android.app.Dialog dialog, android.widget.TextView messageView) {
        this.dialog = dialog;
        this.messageView = messageView;
    }
}
