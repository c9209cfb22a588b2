// Stands for androidx.appcompat.app.AlertDialog.Builder under its machine-made name: C holds the
// parameters (i.f_2), v sets the positive button, j() creates the dialog (an i.i_2).
package E7;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import i.f_2;
import i.i_2;

/**
 * Builds an i_2 dialog from the f_2 parameters; a list adapter, when set, replaces any custom
 * view, and tapping an item calls the click listener and then dismisses.
 */
public class m_2 {
    public final Object C;

    public m_2(Context context) {
        this.C = new f_2(context);
    }

    public m_2 v(CharSequence text, DialogInterface.OnClickListener listener) {
        f_2 params = (f_2) C;
        params.g = text;
        params.h = listener;
        return this;
    }

    public i_2 j() {
        f_2 params = (f_2) C;
        final i_2 dialog = new i_2(params.a);
        if (params.d != null) dialog.setTitle(params.d);
        if (params.f != null) dialog.setMessage(params.f);
        if (params.m != null) {
            ListView list = new ListView(params.a);
            list.setAdapter(params.m);
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (params.n != null) params.n.onClick(dialog, position);
                dialog.dismiss();
            });
            dialog.setView(list);
        } else if (params.o != null) {
            dialog.setView(params.o);
        }
        if (params.g != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.g, params.h);
        if (params.i != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.i, params.j);
        return dialog;
    }
}
