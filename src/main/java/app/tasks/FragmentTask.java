package app.tasks;

import app.colorpicker.ColorPickerConfig;
import app.entities.TextEntity;
import app.entities.TextEntityData;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

/**
 * Callbacks of the page gallery. Kind 17: the colour picked in the colour picker becomes the
 * selected text's colour.
 */
public final class FragmentTask implements ColorPickerConfig.ColorChosenListener {
    public final Object target;
    public final int kind;

    public FragmentTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onColorChosen(int position, int color) {
        DocumentPagesGalleryFragment pages = (DocumentPagesGalleryFragment) target;
        TextEntity entity = pages.getSelectedTextEntity();
        if (entity == null) return;
        ((TextEntityData) entity.data).style.color = color;
        entity.updateEntity(true);
        pages.motionView.invalidate();
    }
}
