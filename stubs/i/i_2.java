// Stands for androidx.appcompat.app.AlertDialog under its machine-made name (joined to it); made
// by E7.m_2 (the builder).
package i;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class i_2 extends AlertDialog {
    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, int theme) {
        super(context, theme);
    }
}
