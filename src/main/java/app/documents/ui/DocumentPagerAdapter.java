package app.documents.ui;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.paging.ContextHolder;
import app.viewpager.PagerAdapterBase;

/**
 * Pager adapter over the given items for one Document2, kept exactly as passed in.
 */
public final class DocumentPagerAdapter extends PagerAdapterBase {

    public final ContextHolder loader;

    public final Context context;
    public final List items;
    public final Document2 document;
    public final MultiModeHandler iconCache;
    public final LayoutInflater inflater;

    public DocumentPagerAdapter(Context context, List items, Document2 document) {

        this.context = context;
        this.items = items;
        this.document = document;
        this.loader = new ContextHolder(context);
        this.iconCache = new MultiModeHandler(context);

        // LAYOUT_INFLATER_SERVICE yields a LayoutInflater, so the cast below holds.
        Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.inflater = (LayoutInflater) systemService;
    }
}
