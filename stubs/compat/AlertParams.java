// Stands for AppCompat's AlertController.AlertParams: what an alert dialog shows. The callers use
// two spellings of some fields (title/mTitle, message/mMessage, customView/mView); both are read.
package compat;

import android.content.DialogInterface;
import android.view.View;

/**
 * The parts of an alert dialog, filled in before DialogBuilder.create().
 */
public class AlertParams {
    public CharSequence title;
    public CharSequence mTitle;
    public CharSequence message;
    public CharSequence mMessage;
    public View customView;
    public View mView;
    /** List items; a tap goes to itemClickListener with the item's index. */
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
    public boolean cancelable = true;
}
