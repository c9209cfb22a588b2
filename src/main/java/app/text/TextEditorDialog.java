package app.text;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.EditText;

import app.entities.TextEntity;
import app.entities.TextEntityData;

import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

/**
 * Dialog for changing the text of the gallery's selected text entity. The current text arrives
 * as "editor_text_arg"; OK writes the edited text back to the entity and redraws the page overlay.
 */
public class TextEditorDialog extends DialogFragment {
    public final int mode;
    public EditText editText;

    public TextEditorDialog() {
        this(0);
    }

    public TextEditorDialog(int mode) {
        this.mode = mode;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        editText = new EditText(getActivity());
        Bundle args = getArguments();
        String text = args == null ? null : args.getString("editor_text_arg");
        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        return new AlertDialog.Builder(getActivity())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> applyText(editText.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }

    /** Sets the text on the selected entity of the host's gallery, if one is still selected. */
    public final void applyText(String text) {
        if (!(getActivity() instanceof DocumentPagesShowActivity)) return;
        DocumentPagesGalleryFragment gallery = ((DocumentPagesShowActivity) getActivity()).galleryFragment;
        if (gallery == null) return;
        TextEntity entity = gallery.getSelectedTextEntity();
        if (entity == null) return;
        ((TextEntityData) entity.data).text = text;
        gallery.hasUnsavedEdits = true;
        gallery.motionView.invalidate();
    }
}
