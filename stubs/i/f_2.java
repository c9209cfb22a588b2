// Stands for AppCompat's AlertController.AlertParams under its machine-made name: a context,
// d title, o custom view, g/h positive text and listener, i/j negative text and listener,
// m list adapter with n its item listener.
package i;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class f_2 {
    public final Context a;
    public CharSequence d;
    /** The message (setMessage). */
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public ListAdapter m;
    public DialogInterface.OnClickListener n;
    public View o;

    public f_2(Context context) {
        this.a = context;
    }
}
