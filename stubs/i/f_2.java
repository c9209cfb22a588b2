package i;

// Stands for AppCompat's AlertController.AlertParams under its machine-made name (LIST's skeleton,
// members added by SCAN): the parts an alert dialog is built from; E7.m_2 fills them and builds
// the i.i_2 dialog.
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class f_2 {
    /** The context the dialog is built in. */
    public final Context a;
    /** Title. */
    public CharSequence d;
    /** Message. */
    public CharSequence f;
    /** Positive button text and listener. */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    /** Negative button text and listener. */
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    /** Whether back and outside touches cancel the dialog. */
    public boolean k = true;
    /**
     * List rows (a ListAdapter), and the listener (a DialogInterface.OnClickListener) told the
     * clicked row; the dialog is dismissed after.
     */
    public Object m;
    public Object n;
    /** Custom content view. */
    public View o;

    public f_2(Context context) {
        this.a = context;
    }
}
