package listeners;

import app.documentlist.DocumentActionHandler;
import app.pdf.StringCallback;

/**
 * A holder handed to dialogs and lists, told apart by kind. Kind 10: the scan-adjustment list's
 * shared selection (selectionState, updated on each click). Kind 18: the categories adapter
 * (adapter) whose grid is refreshed after a category is deleted. Kind 27: a name typed by the user
 * goes on to the StringCallback target; for a document of the list it is stored first.
 */
public final class ItemClickListener implements StringCallback {
    public final Object target;
    public final int kind;
    /** Kind 10: the selection (a selection.SelectionState). */
    public final Object selectionState;
    /** Kind 18: the categories adapter. */
    public final Object adapter;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.selectionState = kind == 10 ? target : null;
        this.adapter = kind == 18 ? target : null;
    }

    @Override
    public void onStringResult(String result) {
        // Kind 27 from the documents list: the folder and the stored row take the name first
        // (as the pages screen's rename); a name that another document has leaves the row as it is.
        if (kind == 27 && target instanceof DocumentActionHandler) {
            DocumentActionHandler handler = (DocumentActionHandler) target;
            if (handler.fragment.docsRepository.renameDocument(handler.document.id, result) == null) return;
        }
        if (target instanceof StringCallback) {
            ((StringCallback) target).onStringResult(result);
        }
    }
}
