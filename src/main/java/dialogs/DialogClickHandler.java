package dialogs;

import android.content.DialogInterface;
import android.widget.EditText;

import app.pdf.StringCallback;

/**
 * Button listener of a dialog, told apart by kind. Kind 4: the text typed in the dialog's field
 * goes to the StringCallback (a rename); an empty text is ignored. The dialog is then closed.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DialogClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 4: {
                String text = ((EditText) argument).getText().toString().trim();
                if (!text.isEmpty()) {
                    ((StringCallback) target).onStringResult(text);
                }
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
                break;
        }
    }
}
