/*
 * Shared base for screens built around a DocumentsListFragment. Subclasses supply the layout, the
 * start position and their views. onCreate sets up the toolbar, helpers and database, then adds
 * the fragment under DOCS_FRAGMENT_TAG. Item clicks, long clicks, selections and selection-count
 * text go to the fragment only while it is attached. The options menu is built from the fragment's
 * search query, item count and favourites state, and onPrepareOptionsMenu then shows or hides
 * items from menuEnabled and favoriteChecked. Lifecycle callbacks hide the progress indicator and
 * call into the subscription container.
 */
package app.scan.callbacks;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import actionbar.ActionBarHandle;
import app.documentlist.QueryListener;
import app.documents.ui.ItemClickListener2;
import app.documents.ui.ItemLongClickListener2;
import app.documents.ui.ItemSelectListener;
import app.documents.ui.SelectionListener;
import app.documents.ui.SelectionTextListener;
import app.paging.ContextHolder;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import java.util.Objects;

import menus.MenuHolder;
import screens.ScreenFragment;
import screens.ScreenManager;
import screens.ScreenTransaction;
import search.SearchListener;
import search.ToolbarListener;
import widgets.MenuItemClickHandler;
import widgets.TintSupport;

public abstract class BaseDocumentActivity extends BaseScannerActivity implements
    ItemSelectListener, SelectionTextListener, ItemLongClickListener2, SelectionListener, ItemClickListener2,
    ToolbarListener, SearchListener, QueryListener, MenuItemClickHandler {

    public DocumentsListFragment listFragment;
    public ContextHolder uiHelper;
    public AppDatabase database;
    /**
     * Holds Rx subscriptions for the screen; onStop calls c() on it and onDestroy calls e().
     */
    public final io.reactivex.rxjava3.disposables.a_2 disposables = new io.reactivex.rxjava3.disposables.a_2(0);
    /**
     * When false, onPrepareOptionsMenu hides every item in the menu.
     */
    public boolean menuEnabled = true;
    /**
     * Set in onCreateOptionsMenu from the fragment's favourites state; onPrepareOptionsMenu uses
     * it to show or hide action_view_favorites.
     */
    public boolean favoriteChecked = false;

    public abstract int getLayoutId();
    /**
     * Passed to the fragment as "param1". A value above 0 hides the favourite action in both menu
     * callbacks.
     */
    public abstract int getStartPosition();
    public abstract void initViews();

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setActionBarToolbar(toolbar);
        ActionBarHandle actionBar = getActionBarCompat();
        Objects.requireNonNull(actionBar);
        actionBar.applyDefaults();
        Window window = getWindow();
        // Integer.MIN_VALUE is the window flag that lets the window draw the system bar
        // backgrounds; the status bar colour set next only shows with it.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public final void onItemClick(View view, int position) {
        ScreenFragment listFragment = this.listFragment;
        if (listFragment != null && listFragment.isAttached()) {
            this.listFragment.onItemClick(view, position);
        }
    }

    @Override
    public final boolean onItemLongClick(View view, int position) {
        ScreenFragment listFragment = this.listFragment;
        // With no attached fragment this returns false, so the long click is left unconsumed.
        return listFragment != null && listFragment.isAttached() && this.listFragment.onItemLongClick(view, position);
    }

    @Override
    public final void onItemSelect(View view, int position) {
        ScreenFragment listFragment = this.listFragment;
        if (listFragment != null && listFragment.isAttached()) {
            this.listFragment.onItemSelect(view, position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before setupToolbar looks up R.id.toolbar and before
        // initViews runs.
        setContentView(getLayoutId());
        int tintFlag = TintSupport.flag;
        this.uiHelper = new ContextHolder(this);
        this.database = AppDatabase.getDatabase(this);
        setupToolbar();
        this.initViews();

        // A first launch always builds a new fragment with the start position. After recreation,
        // one is built only if the field is still empty.
        if (savedInstanceState == null) {
            int startPosition = this.getStartPosition();
            DocumentsListFragment fragment = new DocumentsListFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("param1", startPosition);
            fragment.setArgs(arguments);
            this.listFragment = fragment;
        } else if (this.listFragment == null) {
            int startPosition = this.getStartPosition();
            DocumentsListFragment fragment = new DocumentsListFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("param1", startPosition);
            fragment.setArgs(arguments);
            this.listFragment = fragment;
        }

        ScreenFragment listFragment = this.listFragment;
        // The fragment is added only when it is not attached yet, so an attached fragment is not
        // replaced again.
        if (listFragment != null && !listFragment.isAttached()) {
            ScreenManager manager = getScreenManager();
            ScreenTransaction transaction = new ScreenTransaction(manager);
            transaction.replace(R.id.fragment_container, this.listFragment, "DOCS_FRAGMENT_TAG");
            transaction.reorderingAllowed = true;
            transaction.commit(false);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        ScreenFragment listFragment = this.listFragment;
        if (listFragment != null && listFragment.isAttached()) {
            // While the fragment holds a non-empty search query, this returns false and no menu is
            // shown.
            String query = this.listFragment.searchView.getQuery().toString().trim();
            if (!query.isEmpty()) {
                return false;
            }
        }

        this.getMenuInflater().inflate(R.menu.menu_all_documents, menu);

        if (menu instanceof MenuHolder) {
            MenuHolder menuBuilder = (MenuHolder) menu;
            if (this.getStartPosition() > 0) {
                menuBuilder.findItem(R.id.action_favorite).setVisible(false);
            }
            MenuHolder itemMenu = (MenuHolder) menu;
            itemMenu.findItem(R.id.action_favorite).setIcon(this.uiHelper.tintedIcon(R.drawable.ic_favorite_filled_white_24dp, R.color.colorIcon));
            itemMenu.findItem(R.id.action_list_mode).setIcon(this.uiHelper.tintedIcon(R.drawable.ic_view_grid, R.color.colorIcon));

            // Counts as 0 when the fragment is detached or has no adapter, which disables both
            // selection actions below.
            int itemCount = this.listFragment != null && this.listFragment.isAttached()
                ? this.listFragment.docsAdapter != null ? this.listFragment.docsAdapter.pagingHelper.getItemCount() : 0
                : 0;

            // With at least one item, select all and unselect all are enabled with the normal icon
            // colour. With none, they are disabled and tinted green_hint.
            if (itemCount > 0) {
                itemMenu.findItem(R.id.action_select_all).setEnabled(true)
                    .setIcon(this.uiHelper.tintedIcon(R.drawable.ic_tick_squared_25_px, R.color.colorIcon));
                itemMenu.findItem(R.id.action_unselect_all).setEnabled(true)
                    .setIcon(this.uiHelper.tintedIcon(R.drawable.ic_untick_squared_25_px, R.color.colorIcon));
            } else {
                itemMenu.findItem(R.id.action_select_all).setEnabled(false)
                    .setIcon(this.uiHelper.tintedIcon(R.drawable.ic_tick_squared_25_px, R.color.green_hint));
                itemMenu.findItem(R.id.action_unselect_all).setEnabled(false)
                    .setIcon(this.uiHelper.tintedIcon(R.drawable.ic_untick_squared_25_px, R.color.green_hint));
            }

            if (this.listFragment != null && this.listFragment.isAttached()) {
                boolean isFavoriteVisible = this.listFragment.toolbarHelper.state.hasFavorites();
                itemMenu.findItem(R.id.action_view_favorites).setVisible(isFavoriteVisible);
                // Left unchanged when the fragment is not attached, so it keeps the value from the
                // last time the menu was built.
                this.favoriteChecked = isFavoriteVisible;
                itemMenu.findItem(R.id.action_view_favorites).setIcon(this.uiHelper.tintedIcon(R.drawable.ic_file_favorite, R.color.colorIcon));
            }

            menuBuilder.iconsVisible = true;
        }

        return true;
    }

    /** Shows the title on the list fragment's action mode, when one is open. */
    public void updateActionModeTitle(String title) {
        if (this.listFragment != null && this.listFragment.actionMode != null) {
            this.listFragment.actionMode.m(title);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The progress indicator is hidden and the helper refreshed before the subscription
        // container is finally called.
        this.uiHelper.hideProgress();
        this.uiHelper.refresh();
        this.disposables.e();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves menu item clicks to other handlers.
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.uiHelper.hideProgress();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // A disabled menu hides everything. Otherwise all items show except action_view_favorites,
        // which follows favoriteChecked, and action_favorite, which shows only at start position 0 or below.
        if (!this.menuEnabled) {
            for (int i = 0; i < menu.size(); ++i) {
                MenuItem item = menu.getItem(i);
                item.setVisible(false);
            }
        } else {
            for (int i = 0; i < menu.size(); ++i) {
                MenuItem item = menu.getItem(i);
                if (item.getItemId() == R.id.action_view_favorites) {
                    item.setVisible(this.favoriteChecked);
                } else if (item.getItemId() == R.id.action_favorite) {
                    item.setVisible(this.getStartPosition() <= 0);
                } else {
                    item.setVisible(true);
                }
            }
        }
        // The visibility set above is kept, and the superclass decides the final return value.
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the helper each time the screen comes back to the foreground.
        this.uiHelper.refresh();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.uiHelper.hideProgress();
        // Unlike onDestroy, the stop path calls c() on the container and leaves it open for later
        // use.
        this.disposables.c();
    }

    @Override
    public final void onSelectionCountText(String text) {
        ScreenFragment listFragment = this.listFragment;
        if (listFragment != null && listFragment.isAttached()) {
            this.listFragment.onSelectionCountText(text);
        }
    }
}
