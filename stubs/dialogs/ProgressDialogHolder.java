package dialogs;

import progress.ProgressDialogViews;

// Stands for the app's progress dialog holder as SubscriptionRunnable names it: the same parts as
// progress.ProgressDialogViews (dialog, indicators, message view).
public class ProgressDialogHolder extends ProgressDialogViews {
}
