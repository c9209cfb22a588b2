/*
 * Binds category Documents to grid cards in a RecyclerView, showing each one's name, an icon
 * looked up by its category string, a tint from its color and its count as the subtitle. Clicks go
 * to a ClickListenerDispatcher. Long clicks go to CategoryLongClickListener, which opens the
 * category options menu. Each bind reads action-mode state from the host activity's list fragment:
 * while action mode is on, the locked flag marks selected cards and the title shows how many are
 * locked; otherwise every locked flag is reset. Each bind ends by showing the fragment's grid when
 * there are items, or hiding it when there are none.
 */
package categories;

import android.view.View;

import com.galdetro.documentscanner.R;

import paging.ContextHolder;

import app.ads.bridge.MultiModeHandler;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdetro.documentscanner.MainActivity;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import app.scan.callbacks.BaseDocumentActivity;
import app.scan.callbacks.ClickListenerDispatcher;

import app.core.Document;

import java.util.ArrayList;

import tint.ImageTintHelper;

import activities.CompatActivity;

public final class CategoriesListAdapter extends RecyclerView.Adapter {
    public final ActionModeHost actionModeHost;
    public final CompatActivity activity;
    public final CategoriesListShower categoriesListView;
    public final Context context;
    public final MultiModeHandler dialogBuilder;
    public final ContextHolder dialogHelper;
    public final CategoriesListHider hideListener;
    public final ActionModeTitleUpdater titleListener;
    public final CategoriesListViewUpdater updateListener;
    public final DocsListViewSetup setupListener;
    /**
     * The adapter's own list, filled from the constructor argument, so later additions to or
     * removals from the caller's list are not seen here.
     */
    public final ArrayList items = new ArrayList();
    public final Integer layoutResId = R.layout.category_grid_item;

    /**
     * The context must implement all six callback interfaces, each checked by a nested cast; a
     * failed cast ends construction with a ClassCastException.
     */
    public CategoriesListAdapter(Context context, ArrayList arrayList) {
        ArrayList allItems = new ArrayList();
        this.context = context;
        this.dialogHelper = new ContextHolder(context);
        // The CompatActivity comes from the ContextHolder built on the same context, not from a
        // direct cast of the context.
        this.activity = (CompatActivity) this.dialogHelper.activity;
        this.items.addAll(arrayList);
        allItems.addAll(arrayList);
        this.dialogBuilder = new MultiModeHandler(context);
        try {
            this.actionModeHost = (ActionModeHost) context;
            try {
                this.categoriesListView = (CategoriesListShower) context;
                try {
                    this.hideListener = (CategoriesListHider) context;
                    try {
                        this.titleListener = (ActionModeTitleUpdater) context;
                        try {
                            this.updateListener = (CategoriesListViewUpdater) context;
                            try {
                                this.setupListener = (DocsListViewSetup) context;
                            } catch (ClassCastException e) {
                                throw new ClassCastException("Activity must implement setUpDocsListView for CategoriesListAdapter.");
                            }
                        } catch (ClassCastException e2) {
                            throw new ClassCastException("Activity must implement updateCategoriesListView for CategoriesListAdapter.");
                        }
                    } catch (ClassCastException e3) {
                        throw new ClassCastException("Activity must implement updateActionModeTitle for CategoriesListAdapter.");
                    }
                } catch (ClassCastException e4) {
                    throw new ClassCastException("Activity must implement hideCategoriesList for CategoriesListAdapter.");
                }
            } catch (ClassCastException e5) {
                throw new ClassCastException("Activity must implement showCategoriesList for CategoriesListAdapter.");
            }
        } catch (ClassCastException e6) {
            throw new ClassCastException("Activity must implement getActionMode for CategoriesListAdapter.\n" + e6);
        }
    }

    @Override
    public final int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Document document = (Document) this.items.get(i);
        categoryViewHolder.container.setOnLongClickListener(new CategoryLongClickListener(this, document, i));
        ClickListenerDispatcher clickListenerDispatcher = new ClickListenerDispatcher(2, this, document);
        categoryViewHolder.container.setOnClickListener(clickListenerDispatcher);
        String name = document.getName();
        categoryViewHolder.titleView.setText(name);
        // getIdentifier maps the category string to a drawable of that name in this package and
        // yields 0 when none exists.
        int identifier = this.context.getResources().getIdentifier(document.category, "drawable", this.context.getPackageName());
        int i2 = document.color;
        // Only positive colors are swapped for the fixed value; zero and negative colors are used
        // as stored.
        if (i2 > 0) {
            i2 = -8750470;
        }
        // The Glide load and the tint share one try whose exceptions are discarded, so a throwing
        // load skips the tint and the bind carries on.
        try {
            Glide.with(categoryViewHolder.iconView).load(identifier).listener(new DrawableAlphaListener()).into(categoryViewHolder.iconView);
            ImageTintHelper.setTintList(categoryViewHolder.iconView, ColorStateList.valueOf(i2 - 16777216));
        } catch (Exception e) {
        }
        String valueOf = String.valueOf(document.count);
        categoryViewHolder.subtitleView.setText(valueOf);
        BaseDocumentActivity actionModeActivity = (BaseDocumentActivity) this.actionModeHost;
        DocumentsListFragment listFragment = actionModeActivity.listFragment;
        // Action mode counts as on only when the list fragment is non-null, is added and holds a
        // non-null actionMode.
        if ((listFragment != null && listFragment.isAdded() ? actionModeActivity.listFragment.actionMode : null) != null) {
            if (document.locked) {
                categoryViewHolder.itemView.setSelected(true);
                categoryViewHolder.itemView.setPressed(true);
            } else {
                categoryViewHolder.itemView.setSelected(false);
                categoryViewHolder.itemView.setPressed(false);
            }
            // The count spans every item, not just the bound one, so each bind rewrites the title;
            // for example, three locked items out of ten give selected_count formatted with 3.
            int i3 = 0;
            for (Document next : (ArrayList<Document>) this.items) {
                if (next.locked) {
                    i3++;
                }
            }
            Object[] objArr = {Integer.valueOf(i3)};
            String string = this.activity.getString(R.string.selected_count, objArr);
            ((BaseDocumentActivity) this.titleListener).updateActionModeTitle(string);
        } else {
            // Outside action mode every item's locked flag is cleared, so no selection carries
            // into the next action mode.
            for (int i4 = 0; i4 < getItemCount(); i4++) {
                ((Document) this.items.get(i4)).locked = false;
            }
        }
        // The shower and hider callbacks are cast to MainActivity, so the context must be that
        // activity, not just any implementer of the interfaces.
        if (getItemCount() > 0) {
            CategoriesListShower listShower = this.categoriesListView;
            MainActivity mainActivity = (MainActivity) listShower;
            mainActivity.getClass();
            try {
                if (!(mainActivity.listFragment == null) && mainActivity.listFragment.isAdded()) {
                    mainActivity.listFragment.showGridView();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            CategoriesListHider listHider = this.hideListener;
            MainActivity mainActivity2 = (MainActivity) listHider;
            // For an empty list the grid is hidden only when the fragment's categoryId is below 1.
            if (!(mainActivity2.listFragment == null) && mainActivity2.listFragment.isAdded() && mainActivity2.listFragment.categoryId < 1) {
                mainActivity2.listFragment.gridRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, which leaves the attaching to
        // RecyclerView.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutResId, viewGroup, false));
    }
}
