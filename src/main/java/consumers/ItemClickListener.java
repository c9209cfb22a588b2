package consumers;

import android.widget.PopupMenu;

import java.util.List;

import app.pdf.ListCallback;
import callback.AdCallback;

/**
 * Small callbacks of the documents screen, chosen by kind: 25 passes a loaded list to its
 * ListCallback (the category grid); 16 is a document's popup menu closing (nothing to undo).
 */
public final class ItemClickListener implements AdCallback, PopupMenu.OnDismissListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 25) {
            ((ListCallback) target).onListResult((List) value);
        }
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        // The popup closing changes nothing: the document keeps its state until an item is chosen.
    }
}
