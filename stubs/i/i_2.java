// Stands for androidx.appcompat.app.AppCompatDialog under its machine-made name (joined to it).
package i;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class i_2 extends AppCompatDialog {
    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, int theme) {
        super(context, theme);
    }
}
