package app.actions;

import java.util.List;

/**
 * A request the pages screen runs once its action launcher lets it (after an ad): which screen,
 * which pages, the document's name and what to do (kind 4: recognize the pages' text).
 */
public final class PendingAction {
    public final Object activity;
    public final List pages;
    public final String documentName;
    public final int kind;

    public PendingAction(Object activity, List pages, String documentName, int kind) {
        this.activity = activity;
        this.pages = pages;
        this.documentName = documentName;
        this.kind = kind;
    }
}
