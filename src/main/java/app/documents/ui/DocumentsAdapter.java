/*
 * Binds a paged list of Document2 items to DocumentViewHolder cards and tracks selection through
 * the selected flag on each loaded document. Items come from PagingListManager through getItem2,
 * which every count and selection walk uses. When getItem2 reads from the fallback store it also
 * calls loadAround, so walking all positions can start page loads. The host context must implement
 * five listener interfaces. For toggleSelection and binding, it must also be a
 * BaseDocumentActivity, whose list fragment's action mode decides whether cards show selection
 * icons; outside action mode, each bind clears every selection.
 */
package app.documents.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.N_2;
import androidx.recyclerview.widget.m0_2;

import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import app.ads.bridge.MultiModeHandler;
import app.calendar.CalendarItemStyle;
import app.core.Document2;
import app.glide.SignatureKey;
import app.paging.AdapterDataObserver;
import app.paging.ListenerHolder;
import app.paging.PageStore;
import app.paging.PagingListManager;
import app.res.DrawableLoader;
import app.res.ResourcesHelper;
import app.scan.callbacks.BaseDocumentActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class DocumentsAdapter extends N_2 {

    /**
     * Inflated for every card; the constructor fixes it to card_layout_linear.
     */
    public final Integer layoutRes;

    public final Context context;

    public final ItemSelectListener host;

    public final SelectionTextListener titleListener;

    public final ItemLongClickListener2 menuHost;

    public final SelectionListener actionHost;

    public final ItemClickListener2 itemListener;

    /**
     * When true, each bind first sets the unselected icon, before the action-mode handling below
     * may replace it.
     */
    public boolean useTintedIcons;

    public final PagingListManager pagingHelper;

    public static final CalendarItemStyle defaultConfig = new CalendarItemStyle(27);

    public DocumentsAdapter(Context context) {
        var observer = new AdapterDataObserver(this, 0);

        // The observer wrapping this adapter goes onto pagingHelper's listener list before any
        // other field is set.
        this.pagingHelper = new PagingListManager(this);

        this.pagingHelper.listeners.add(new ListenerHolder(observer));
        this.useTintedIcons = false;
        this.layoutRes = R.layout.card_layout_linear;
        this.context = context;
        // Each cast throws ClassCastException during construction if the context lacks that
        // interface, so the host must implement all five.
        this.host = (ItemSelectListener) context;
        this.titleListener = (SelectionTextListener) context;
        this.menuHost = (ItemLongClickListener2) context;
        this.actionHost = (SelectionListener) context;
        this.itemListener = (ItemClickListener2) context;
    }

    public final void clearSelection() {
        // Only loaded items are changed; null placeholders are skipped.
        for (int i = 0 ; i < this.pagingHelper.getItemCount(); i++)
        {
            if (getItem2(i) != null) ((Document2) getItem2(i)).selected = false;
        }
    }

    public final int getSelectedCount() {
        int s = 0;
        // Goes through getItem2 for every position, so each call is linear in the list length and
        // may start loads.
        for (int i = 0; i < pagingHelper.getItemCount(); i++)
        {
            if (getItem2(i) != null && ((Document2) getItem2(i)).selected)
            {
                s++;
            }
        }
        return s;
    }

    /** The number of items (loaded or not); added for the callers that use this name. */
    public final int getCount() {
        return this.pagingHelper.getItemCount();
    }

    /** Every loaded item, in list order; added for the callers that walk all documents. */
    public final ArrayList getItems() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < pagingHelper.getItemCount(); i++) {
            if (getItem2(i) != null) arrayList.add(getItem2(i));
        }
        return arrayList;
    }

    public final ArrayList getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < pagingHelper.getItemCount(); i++)
        {
            if (getItem2(i) != null && ((Document2) getItem2(i)).selected) arrayList.add((Document2) getItem2(i));
        }
        return arrayList;
    }

    /**
     * Out-of-range positions are clamped. Example: with 5 items, position 7 returns index 4 and
     * position -2 returns index 0.
     */
    public final Document2 getItemClamped(int position) {
        PagingListManager pagingListManager = this.pagingHelper;
        if (position >= 0 && position < pagingListManager.getItemCount())
        {
            return (Document2) getItem2(position);
        }

        if (position < 0) {
            return (Document2) getItem2(0);
        }
        else if (position >= pagingListManager.getItemCount())
        {
            return (Document2) getItem2(pagingListManager.getItemCount() - 1);
        }
        else return null;
    }

    public final Object getItem2(int index) {
        PagingListManager pagingListManager = this.pagingHelper;
        Object item;

        // The store in e is preferred and read directly. Only when e is unset is d used, with
        // loadAround called first so pages near index get requested. With neither set, the call
        // throws IndexOutOfBoundsException.
        PageStore pageStore = (PageStore) pagingListManager.e;
        PageStore pageStore2 = (PageStore) pagingListManager.d;
        if (pageStore != null)
        {
            item = pageStore.items.get(index);
        }
        else {
            if (pageStore2 == null)
            {
                throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
            }

            pageStore2.loadAround(index);
            item = pageStore2.items.get(index);
        }
        return item;
    }

    public final void toggleSelection(Integer pos) {
        Document2 document = (Document2) this.getItem2(pos);
        if (document == null) return;
        document.selected = !document.selected;
        // Example: with 3 of 5 selected the title is select_items; with 5 of 5 it is deselect_all.
        String string = getSelectedCount() < pagingHelper.getItemCount() ? this.context.getString(R.string.select_items) : this.context.getString(R.string.deselect_all);
        // Both hosts are the constructor context, cast here to BaseDocumentActivity; the menu
        // title changes only while the list fragment is attached and has an action mode.
        BaseDocumentActivity menuActivity = (BaseDocumentActivity) this.menuHost;
        DocumentsListFragment menuFragment = menuActivity.listFragment;
        if (menuFragment != null && menuFragment.isAdded()) {
            var actionMode = menuActivity.listFragment.actionMode;
            if (actionMode != null) {
                actionMode.getMenu().findItem(R.id.action_select_all).setTitle(string);
            }
        }

        // The bottom navigation items are enabled only while at least one document is selected.
        boolean enable = getSelectedCount() > 0;
        BaseDocumentActivity actionActivity = (BaseDocumentActivity) this.actionHost;
        DocumentsListFragment actionFragment = actionActivity.listFragment;
        if (actionFragment != null && actionFragment.isAdded()) {
            DocumentsListFragment listFragment = actionActivity.listFragment;
            for (int i = 0; i < listFragment.bottomNav.getMenu().size(); i++) {
                listFragment.bottomNav.getMenu().getItem(i).setEnabled(enable);
            }
        }
        // Rebinding this position redraws its selection icon.
        this.notifyItemChanged(pos.intValue());
    }

    @Override
    public final int getItemCount() {
        return this.pagingHelper.getItemCount();
    }

    @Override
    public final void onBindViewHolder(m0_2 viewHolder, int position) {
        var holder = (DocumentViewHolder) viewHolder;

        // A null item is a placeholder for a position not loaded yet.
        Document2 item = (Document2) this.getItem2(position);
        if (item != null)
        {
            boolean useTinted = this.useTintedIcons;
            BaseDocumentActivity activity = (BaseDocumentActivity) this.host;
            DocumentsListFragment fragment = activity.listFragment;
            var actionMode = fragment != null && fragment.isAdded() ? activity.listFragment.actionMode : null;

            holder.nameText.setText(item.getName());
            int categoryId = item.categoryId;
            MultiModeHandler iconCache = holder.iconCache;
            // When the document's category is unknown, this falls back to category 1, and to an
            // empty string when that is missing too.
            String categoryName = iconCache.getCategory(categoryId) != null ? iconCache.getCategory(item.categoryId).getName() : iconCache.getCategory(1) != null ? iconCache.getCategory(1).getName() : "";
            holder.descriptionText.setText(categoryName);
            holder.dateText.setText(DateFormat.getDateTimeInstance().format(item.lastModified));
            holder.countText.setText(String.valueOf(item.count));

            Context context = holder.context;
            ImageView selectionIcon = holder.selectionIconView;
            if (useTinted) {
                Resources resources = context.getResources();
                ThreadLocal tempTypedValue = ResourcesHelper.tempTypedValue;
                selectionIcon.setImageDrawable(DrawableLoader.getDrawable(resources, R.drawable.ic_unselected, null));
            }

            ImageView selectedCheck = holder.selectedCheckView;
            ImageView thumbnail = holder.thumbnailView;
            // A locked document hides the thumbnail view and shows selectedCheckView instead. An
            // unlocked one loads its thumbnail keyed by lastModified, so an edited document gets a
            // fresh image.
            if (item.locked) {
                thumbnail.setVisibility(View.GONE);
                selectedCheck.setVisibility(View.VISIBLE);
            } else {
                thumbnail.setVisibility(View.VISIBLE);
                selectedCheck.setVisibility(View.GONE);
                ((com.bumptech.glide.j) com.bumptech.glide.b_2.e(context).p(iconCache.getThumbnail(item)).p(new SignatureKey(item.lastModified))).A(thumbnail);
            }

            // Highlight the cloud icon when the document was uploaded after its last change
            String driveFolderId = item.googleDriveFolderId;
            ImageView cloudIcon = holder.lockIcon;
            Date lastUploaded;
            // Example: an upload at 10:05 after a change at 10:00 counts as synced; an empty or
            // null folder id never does.
            if (driveFolderId != null && !driveFolderId.isEmpty() && (lastUploaded = item.lastUploaded) != null && lastUploaded.compareTo(item.lastModified) >= 0) {
                cloudIcon.setColorFilter(context.getResources().getColor(R.color.cloud_synced));
            } else {
                cloudIcon.setColorFilter(context.getResources().getColor(R.color.cloud_not_synced));
            }

            DocumentsAdapter adapter = holder.adapter;
            View menuButton = holder.menuButton;
            // In action mode, the selection icon replaces the menu button and shows this item's
            // selected state.
            if (actionMode != null) {
                selectionIcon.setVisibility(View.VISIBLE);
                menuButton.setVisibility(View.GONE);
                if (item.selected) {
                    Resources resources = context.getResources();
                    ThreadLocal tempTypedValue = ResourcesHelper.tempTypedValue;
                    selectionIcon.setImageDrawable(DrawableLoader.getDrawable(resources, R.drawable.ic_selected, null));
                } else {
                    Resources resources = context.getResources();
                    ThreadLocal tempTypedValue = ResourcesHelper.tempTypedValue;
                    selectionIcon.setImageDrawable(DrawableLoader.getDrawable(resources, R.drawable.ic_unselected, null));
                }
                // Each bind in action mode recounts the selection and sends the formatted text to
                // the listener.
                String text = context.getString(R.string.selected_count, Integer.valueOf(adapter.getSelectedCount()));
                holder.selectionListener.onSelectionCountText(text);
            } else {
                adapter.clearSelection();
                selectionIcon.setVisibility(View.GONE);
                menuButton.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // The text and thumbnail are cleared so a recycled holder shows none of its previous
            // content.
            holder.nameText.setText("");
            holder.descriptionText.setText("");
            holder.dateText.setText("");
            holder.countText.setText("");
            holder.thumbnailView.setImageDrawable(null);
            // Invalidation makes the cleared views redraw at once.
            holder.itemView.invalidate();
            holder.thumbnailView.invalidate();
            holder.selectedCheckView.invalidate();
            holder.nameText.invalidate();
            holder.dateText.invalidate();
            holder.countText.invalidate();
            holder.selectionIconView.invalidate();
            holder.descriptionText.invalidate();
            holder.menuButton.invalidate();
        }
    }

    @Override
    public final m0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With attachToRoot false, the parent only supplies layout parameters, and the list
        // attaches the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes.intValue(), viewGroup, false);
        return new DocumentViewHolder(inflate, viewGroup.getContext(), this.titleListener, this.itemListener, this);
    }
}
