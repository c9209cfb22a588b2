// Stands for the app's dialog-button callback (renamed): told whether the positive button was
// pressed, with the dialog's custom view and the dialog.
package dialogs;

import android.content.DialogInterface;
import android.view.View;

public interface DialogButtonCallback {
    void onDialogResult(boolean confirmed, View view, DialogInterface dialogInterface);
}
