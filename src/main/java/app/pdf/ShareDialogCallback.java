/*
 * Receives the share choice flag plus the view and dialog involved.
 */
package app.pdf;

import android.content.DialogInterface;
import android.view.View;

public interface ShareDialogCallback {
    void onShareChoice(boolean useNative, View view, DialogInterface dialogInterface);
}
