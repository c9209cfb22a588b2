package app.callbacks;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.documentlist.ListMenuCallback;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;

/**
 * Receives a text typed in a dialog. Kind 27 renames the pages screen's document: its folder
 * and its row take the new name, then the screen shows it (ListMenuCallback.onStringResult).
 */
public final class ItemClickListener implements callback.AdCallback {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        String name = (String) value;
        ListMenuCallback menu = (ListMenuCallback) target;
        DocumentPagesListFragment pages = menu.fragment;
        if (name.contentEquals(pages.document.getName())) return;
        Document2 renamed = ((MultiModeHandler) pages.documentRepository).renameDocument(pages.document.id, name);
        if (renamed == null) return;
        pages.document = renamed;
        menu.onStringResult(name);
    }
}
