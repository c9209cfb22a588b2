package app.callbacks;

import android.content.Context;

import java.io.File;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.documentlist.ListMenuCallback;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;

/**
 * Receives a text typed in a dialog. Kind 27 renames the pages screen's document: its folder
 * and its row take the new name, then the screen shows it (ListMenuCallback.onStringResult).
 * The documents list's rename (listeners.ItemClickListener kind 27) goes through rename too.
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
        if (rename(pages.document, pages.activityHost, (MultiModeHandler) pages.documentRepository, name)) {
            menu.onStringResult(name);
        }
    }

    /**
     * Renames the document's folder and stores the new name. False, with nothing changed, when the
     * name is the same or another folder already has it (the pages screen's and the list's rename).
     */
    public static boolean rename(Document2 document, Context context, MultiModeHandler repository, String name) {
        if (name.contentEquals(document.getName())) return false;
        File oldFolder = new File(document.getFilePath(context));
        File newFolder = new File(oldFolder.getParentFile(), name);
        if (newFolder.exists()) return false;
        if (oldFolder.exists() && !oldFolder.renameTo(newFolder)) return false;
        document.name = name;
        repository.saveDocument(document);
        return true;
    }
}
