// Stands for Material's MaterialAlertDialogBuilder (an AppCompat AlertDialog.Builder): fills an
// AlertParams and builds the dialog from it.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an alert dialog from its params.
 */
public class DialogBuilder {
    public final Context context;
    /** The dialog's parts (an alert.AlertParams, which is a compat.AlertParams). */
    public final Object params = new alert.AlertParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        compat.AlertParams p = (compat.AlertParams) params;
        p.mPositiveButtonText = text;
        p.mPositiveButtonListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        compat.AlertParams p = (compat.AlertParams) params;
        p.mNegativeButtonText = text;
        p.mNegativeButtonListener = listener;
        return this;
    }

    /** The dialog, not yet shown. */
    public AlertDialog create() {
        compat.AlertParams p = (compat.AlertParams) params;
        // The dialog is built from the context as given, with no Material theme overlay,
        // background shape or insets, all of which MaterialAlertDialogBuilder applies.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CharSequence title = p.title != null ? p.title : p.mTitle;
        if (title != null) {
            builder.setTitle(title);
        }
        CharSequence message = p.message != null ? p.message : p.mMessage;
        if (message != null) {
            builder.setMessage(message);
        }
        if (p.customView != null || p.mView != null) {
            builder.setView(p.customView != null ? p.customView : p.mView);
        }
        if (p.items != null) {
            builder.setItems(p.items, p.itemClickListener);
        }
        if (p.mPositiveButtonText != null) {
            builder.setPositiveButton(p.mPositiveButtonText, p.mPositiveButtonListener);
        }
        if (p.mNegativeButtonText != null) {
            builder.setNegativeButton(p.mNegativeButtonText, p.mNegativeButtonListener);
        }
        builder.setCancelable(p.cancelable);
        return builder.create();
    }
}
