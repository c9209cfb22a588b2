/*
 * Applies a font picked from a list dialog to the gallery fragment's selected text entity. onClick
 * reads the picked name from items by position, writes it into the entity's style, re-measures the
 * entity and redraws the motion view, and then closes the dialog when dismiss is set.
 */
package app.dialogs;

import android.content.DialogInterface;

import java.util.List;

import app.entities.TextEntity;
import app.entities.TextEntityData;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

/**
 * A list dialog's item pick. Kind 3: the picked font becomes the selected text's font.
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final List items;
    public final boolean dismiss;

    public DialogItemClickListener(int kind, Object target, List items, boolean dismiss) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.dismiss = dismiss;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DocumentPagesGalleryFragment pages = (DocumentPagesGalleryFragment) target;
        TextEntity entity = pages.getSelectedTextEntity();
        // Nothing changes when no text is selected or the position is outside items, such as a
        // button's negative which. The dialog still closes if dismiss is set.
        if (entity != null && which >= 0 && which < items.size()) {
            ((TextEntityData) entity.data).style.fontName = (String) items.get(which);
            // The entity is re-measured before the view is redrawn, so the new typeface's width
            // takes effect.
            entity.updateEntity(true);
            pages.motionView.invalidate();
        }
        if (dismiss) dialog.dismiss();
    }
}
