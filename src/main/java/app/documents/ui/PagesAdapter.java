/*
 * Feeds a RecyclerView in one of two modes, chosen by which constructor is used. Page mode lists a
 * document's pages with thumbnails and two-digit numbers, and shows check icons while the list
 * fragment's action mode is active. In page mode a page's deleted flag marks it as selected, and
 * the selection helpers read and write that flag. Search mode lists page and document entities,
 * styles the searchQuery match inside a window of text, and shows or hides the host activity's
 * documents list. Several Object fields hold different things in each mode and are cast where they
 * are used, so each must be read only in the mode that set it.
 */
package app.documents.ui;

import android.view.View;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import activities.CompatActivity;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;
import app.core.DocumentPageEntity;
import app.core.Page;
import app.paging.ContextHolder;
import app.scan.callbacks.BaseDocumentActivity;
import app.scan.callbacks.ClickListenerDispatcher;

import clicks.PageLongClickListener;

import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import compat.DrawableLoader;
import compat.ResourcesCache;

import fragments.HostedFragment;

import imagekeys.VersionKey;

import search.SearchListener;
import search.SearchResultViewHolder;
import search.ToolbarListener;

import textsearch.TextMatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PagesAdapter extends RecyclerView.Adapter {


    /**
     * Holds Page objects in page mode and DocumentPageEntity objects in search mode. Both
     * constructors copy the given entries into this list, so later adds or removes on the caller's
     * list do not show here.
     */
    public final ArrayList items;
    /**
     * In search mode this is the text to highlight; it is assigned after construction and cast to
     * String when rows are bound. In page mode the constructor stores the activity here as a
     * PageLongClickHandler.
     */
    public Object searchQuery;

    public final Context context;

    // 0: pages of one document, 1: search results
    public final int mode;

    /**
     * Holds the host activity: as a ToolbarListener in search mode and as a PageClickHandler in
     * page mode.
     */
    public final Object showActivity;
    public final Integer layoutRes;
    public final MultiModeHandler storage;

    /**
     * In page mode this is the fragment found by the tag list_fragment; in search mode it is the
     * activity taken from preferences. The selection methods cast it to the list fragment, so they
     * belong to page mode.
     */
    public final Object listFragment;

    /**
     * Holds the activity as a SearchListener in search mode and the shown Document2 in page mode.
     * Page thumbnails read that document's lastModified.
     */
    public final Object listCallbacks;
    public final ContextHolder preferences;

    /**
     * Builds search mode with the category_list_item layout and its own storage and preferences.
     * The casts of the context to SearchListener and ToolbarListener rethrow ClassCastException
     * with a message, so the host activity must implement both.
     */
    public PagesAdapter(Context context2, ArrayList arrayList) {
        super();
        this.mode = 1;
        this.items = new ArrayList();
        this.layoutRes = R.layout.category_list_item;
        this.context = context2;
        this.storage = new MultiModeHandler((Context) context2);
        this.preferences = new ContextHolder((Context) context2);
        this.listFragment = (CompatActivity) this.preferences.context;
        this.items.addAll(arrayList);
        try {
            this.listCallbacks = (SearchListener) context2;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement showPagesList for PagesListAdapter.");
        }
        try {
            this.showActivity = (ToolbarListener) context2;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement hideCategoriesList for PagesListAdapter.");
        }
    }

    /**
     * Builds page mode. The context must be the pages activity, which also serves as the click and
     * long-click handler, and num is the row layout. The list fragment is looked up here, so it
     * must already be registered under list_fragment when the adapter is built.
     */
    public PagesAdapter(Context context2, List arrayList, Document2 document, MultiModeHandler pageStorage, Integer num) {
        super();
        this.mode = 0;
        this.items = new ArrayList();
        ArrayList copyItems = new ArrayList();
        this.layoutRes = num;
        this.context = context2;
        this.storage = pageStorage;
        this.listFragment = (DocumentPagesListFragment) ((DocumentPagesShowActivity) context2).getScreenManager().findByTag("list_fragment");
        this.items.addAll(arrayList);
        copyItems.addAll(arrayList);
        this.listCallbacks = document;
        this.preferences = new ContextHolder((Context) context);
        this.showActivity = (PageClickHandler) context2;
        this.searchQuery = (PageLongClickHandler) context2;
    }

    /**
     * Clears the deleted flag on every page. This method does not notify the adapter, so callers
     * must trigger the redraw themselves.
     */
    public final void clearSelection() {
        for (int index = 0; index < this.items.size(); index++) {
            ((Page) this.items.get(index)).deleted = false;
        }
    }

    /**
     * Counts pages whose deleted flag is set, in one full pass over items, which must all be Page
     * objects.
     */
    public final int countSelected() {
        Iterator it = this.items.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (((Page) it.next()).deleted) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns a new list of the marked pages in list order, or an empty list when no page is
     * marked.
     */
    public final ArrayList getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Page page = (Page) it.next();
            if (page.deleted) {
                arrayList.add(page);
            }
        }
        return arrayList;
    }

    /**
     * Turns each newline into a space. When searchQuery occurs in the text, keeps only a window of
     * up to 60 characters on each side of the first match and styles the match inside that window.
     * When there is no match, the whole flattened text comes back unstyled.
     */
    public final SpannableString highlightMatch(String text) {
        int matchIndex = TextMatcher.indexOf(text, (String) this.searchQuery);
        if (matchIndex < 0) {
            return new SpannableString(text.replaceAll("\n", " "));
        }
        // Each newline is replaced by exactly one space, so the string keeps its length and
        // text.length() still bounds it. For example, a 200-character text with the match at 100
        // keeps characters 40 to 160, while a match at 10 keeps 0 to 70.
        String substring = text.replaceAll("\n", " ").substring(Math.max(matchIndex - 60, 0), Math.min(matchIndex + 60, text.length()));


        // The match is searched again inside the window because its index there differs from its
        // index in the full text. The span ends at that index plus the query length.
        int spanStart = TextMatcher.indexOf(substring, (String) this.searchQuery);
        int spanMatch = TextMatcher.indexOf(substring, (String) this.searchQuery);
        SpannableString spannableString = new SpannableString(substring);
        spannableString.setSpan(new StyleSpan(1), spanStart, spanMatch + ((String) this.searchQuery).length(), 33);
        return spannableString;
    }

    /**
     * Flips the page's deleted flag, so num must be a valid index. When every page is then marked,
     * the select-all item is retitled to deselect; otherwise it reads select all. For example,
     * with 3 pages and 2 marked, toggling the third gives 3 >= 3, so the title becomes deselect.
     * Menu items stay enabled only while at least one page is marked, and only the changed row is
     * redrawn.
     */
    public final void toggleSelection(Integer num) {
        ((Page) this.items.get(num.intValue())).deleted = !((Page) this.items.get(num.intValue())).deleted;
        if (countSelected() >= this.items.size()) {

            String B = ((DocumentPagesListFragment) this.listFragment).getString(R.string.deselect);
            ActionMode actionMode = ((DocumentPagesListFragment) this.listFragment).actionMode;
            if (actionMode != null) {
                actionMode.getMenu().findItem(R.id.opt_select_all).setTitle(B);
            }
        } else {

            String B2 = ((DocumentPagesListFragment) this.listFragment).getString(R.string.select_all);
            ActionMode actionMode2 = ((DocumentPagesListFragment) this.listFragment).actionMode;
            if (actionMode2 != null) {
                actionMode2.getMenu().findItem(R.id.opt_select_all).setTitle(B2);
            }
        }
        ((DocumentPagesListFragment) this.listFragment).setMenuItemsEnabled(countSelected() > 0);
        notifyItemChanged(num.intValue());
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int newPosition) {
        Object obj = this.listCallbacks;
        Context context2 = this.context;
        ArrayList arrayList = this.items;
        switch (this.mode) {
            case 0: {

                PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
                Page page = (Page) arrayList.get(newPosition);
                // A thumbnail failure is printed and swallowed, so the number and the selection
                // state below still get bound.
                try {
                    ((com.bumptech.glide.j) com.bumptech.glide.b_2.e(context2).p(
                            page.getImagePath(context2)).p(new VersionKey(((Document2) obj).lastModified)))
                            .A(pageViewHolder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.getMessage();
                }
                // Row numbers are 1-based and zero-padded to two digits using English digits. For
                // example, position 0 shows 01 and position 11 shows 12; from position 99 on,
                // numbers have three digits.
                pageViewHolder.pageNumber.setText(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(newPosition + 1)));

                DocumentPagesListFragment listFragment = (DocumentPagesListFragment) this.listFragment;
                // While the action mode runs, rows show the title and a check icon chosen by the
                // deleted flag. Each bind also rewrites the mode title with the current count of
                // marked pages.
                if (listFragment.actionMode != null) {
                    pageViewHolder.pageTitle.setVisibility(View.VISIBLE);
                    pageViewHolder.checkIcon.setVisibility(View.VISIBLE);
                    if (page.deleted) {
                        ImageView imageView = pageViewHolder.checkIcon;
                        Resources resources = context2.getResources();
                        ThreadLocal threadLocal = ResourcesCache.cache;
                        imageView.setImageDrawable(DrawableLoader.load(resources, R.drawable.ic_check_circle, null));
                    } else {
                        ImageView imageView2 = pageViewHolder.checkIcon;
                        Resources resources2 = context2.getResources();
                        ThreadLocal threadLocal2 = ResourcesCache.cache;
                        imageView2.setImageDrawable(DrawableLoader.load(resources2, R.drawable.ic_cancel_selection, null));
                    }
                    Object[] objArr = {Integer.valueOf(countSelected())};

                    String page_selected = listFragment.requireContext().getString(R.string.page_selected, objArr);
                    ActionMode actionMode3 = listFragment.actionMode;
                    if (actionMode3 != null) {
                        actionMode3.setTitle(page_selected);
                    }
                    return;
                }
                // Outside the action mode, every bind clears all marks, so rebinding after
                // selection mode ends drops the old selection.
                clearSelection();
                pageViewHolder.pageTitle.setVisibility(View.GONE);
                pageViewHolder.checkIcon.setVisibility(View.GONE);
                return;
            }
            default: {
                SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
                DocumentPageEntity documentPageEntity = (DocumentPageEntity) arrayList.get(newPosition);
                // The entity's type string picks which text and thumbnail are shown. Any other
                // type leaves the text and thumbnail as the recycled view had them.
                if (documentPageEntity.type.contentEquals("page")) {
                    TextView textView = searchResultViewHolder.text;
                    Page page2 = documentPageEntity.page;
                    String str = page2.thumbName;
                    // A page without a thumbName is highlighted as an empty string.
                    if (str == null) {
                        str = "";
                    }
                    textView.setText(highlightMatch(str));
                    ((com.bumptech.glide.j) com.bumptech.glide.b_2.e(context2).p(page2.getThumbnailPath(context2)).p(new VersionKey(page2.createdAt)))
                            .A(searchResultViewHolder.thumbnail);
                } else if (documentPageEntity.type.contentEquals("document")) {
                    TextView textView2 = searchResultViewHolder.text;
                    Document2 document = documentPageEntity.document;
                    textView2.setText(highlightMatch(document.getName()));
                    ((com.bumptech.glide.j) com.bumptech.glide.b_2.e(context2).p(storage.getThumbnailPath(document)).p(new VersionKey(document.lastModified)))
                            .A(searchResultViewHolder.thumbnail);
                }
                // The selected state comes from the page's deleted flag when the entity has a
                // page; otherwise it comes from the document's selected flag, so one of the two
                // must be present.
                searchResultViewHolder.container.setSelected(documentPageEntity.page != null ? documentPageEntity.page.deleted : documentPageEntity.document.selected);
                // New listeners are created on every bind so they capture this row's entity and
                // position.
                searchResultViewHolder.container.setOnLongClickListener(new PageLongClickListener(this, documentPageEntity, newPosition));
                searchResultViewHolder.container.setOnClickListener(new ClickListenerDispatcher(5, this, documentPageEntity));
                // With any items the documents list is shown and redrawn; with none it is hidden.
                // In both cases this only happens when the fragment is attached. listCallbacks and
                // showActivity hold the same activity in search mode.
                if (arrayList.size() > 0) {
                    BaseDocumentActivity activity = (BaseDocumentActivity) ((SearchListener) obj);
                    HostedFragment shownFragment = activity.listFragment;
                    if (shownFragment != null && shownFragment.isAttached()) {
                        ((DocumentsListFragment) activity.listFragment)
                                .listRecycler.setVisibility(View.VISIBLE);
                        ((DocumentsListFragment) activity.listFragment)
                                .listRecycler.invalidate();
                        return;
                    }
                    return;
                }

                BaseDocumentActivity toolbarActivity = (BaseDocumentActivity) ((ToolbarListener) this.showActivity);
                HostedFragment hiddenFragment = toolbarActivity.listFragment;
                if (hiddenFragment != null && hiddenFragment.isAttached()) {
                    ((DocumentsListFragment) toolbarActivity.listFragment)
                            .listRecycler.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0: {
                // Rows are inflated from layoutRes without attaching them to the parent. Page mode
                // wraps each row in PageViewHolder and search mode in SearchResultViewHolder,
                // matching the casts in onBindViewHolder.
                return new PageViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes.intValue(), viewGroup, false));
            }
            default: {
                return new SearchResultViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes.intValue(), viewGroup, false));
            }
        }
    }
}
