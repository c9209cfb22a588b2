package builders;

import android.content.Context;
import android.content.DialogInterface;

import dialogs.DialogBuilder;

/**
 * Alert dialog builder taking a theme slot (0 keeps the context's default): buttons are set with
 * setPositive/setNegative, the other parts through params.
 */
public class AlertBuilder extends DialogBuilder {

    public final int theme;

    public AlertBuilder(Context context, int theme) {
        super(context);
        this.theme = theme;
    }

    /** The positive button's label and listener. */
    public AlertBuilder setPositive(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** The negative button's label and listener. */
    public AlertBuilder setNegative(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }
}
