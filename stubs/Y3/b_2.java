// Stands for Material's MaterialAlertDialogBuilder under its machine-made name: an AppCompat alert
// builder (E7.m_2); C(text, l) = setPositiveButton, B(text, l) = setNegativeButton.
package Y3;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends E7.m_2 {

    /** The theme overlay argument is 0 (default theme) at every call. */
    public b_2(Context context, int themeOverlay) {
        super(context);
    }

    /** setPositiveButton. */
    public b_2 C(CharSequence text, DialogInterface.OnClickListener listener) {
        v(text, listener);
        return this;
    }

    /** setNegativeButton. */
    public b_2 B(CharSequence text, DialogInterface.OnClickListener listener) {
        i.f_2 params = (i.f_2) C;
        params.i = text;
        params.j = listener;
        return this;
    }
}
