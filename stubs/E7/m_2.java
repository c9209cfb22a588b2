package E7;

// Stands for AppCompat's AlertDialog.Builder under its machine-made name (LIST's skeleton, members
// added by SCAN): C = the params (i.f_2), v = setPositiveButton, j() = create (an i.i_2 dialog).
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class m_2 {
    /** The dialog's parts (an i.f_2). */
    public final i.f_2 C;

    public m_2(Context context) {
        this.C = new i.f_2(context);
    }

    /** setPositiveButton. */
    public m_2 v(CharSequence text, DialogInterface.OnClickListener listener) {
        C.g = text;
        C.h = listener;
        return this;
    }

    /** setNegativeButton. */
    public m_2 u(CharSequence text, DialogInterface.OnClickListener listener) {
        C.i = text;
        C.j = listener;
        return this;
    }

    /** create: the dialog built from the params, not yet shown. */
    public i.i_2 j() {
        final i.f_2 p = C;
        final Context context = p.a;
        final i.i_2 dialog = new i.i_2(context);
        int pad = dp(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(context, 8));

        if (p.d != null) {
            TextView title = new TextView(context);
            title.setText(p.d);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setPadding(0, 0, 0, dp(context, 12));
            root.addView(title);
        }
        if (p.f != null) {
            TextView message = new TextView(context);
            message.setText(p.f);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ScrollView scroll = new ScrollView(context);
            scroll.addView(message);
            root.addView(scroll);
        }
        if (p.o != null) {
            if (p.o.getParent() instanceof ViewGroup) {
                ((ViewGroup) p.o.getParent()).removeView(p.o);
            }
            root.addView(p.o, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (p.m instanceof ListAdapter) {
            ListView list = new ListView(context);
            list.setAdapter((ListAdapter) p.m);
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (p.n instanceof DialogInterface.OnClickListener) {
                    ((DialogInterface.OnClickListener) p.n).onClick(dialog, position);
                }
                dialog.dismiss();
            });
            root.addView(list, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (p.g != null || p.i != null) {
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(android.view.Gravity.END);
            if (p.i != null) {
                bar.addView(button(context, dialog, p.i, p.j, DialogInterface.BUTTON_NEGATIVE));
            }
            if (p.g != null) {
                bar.addView(button(context, dialog, p.g, p.h, DialogInterface.BUTTON_POSITIVE));
            }
            root.addView(bar);
        }
        dialog.setContentView(root);
        dialog.setCancelable(p.k);
        return dialog;
    }

    /** A dialog button: tells the listener which button, then dismisses the dialog. */
    private static View button(Context context, final i.i_2 dialog, CharSequence text,
                               final DialogInterface.OnClickListener listener, final int which) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            dialog.dismiss();
        });
        return button;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
