/*
 * Runs the document list screen. It shows a category grid (only while categoryId is below 1), a
 * documents RecyclerView fed by paged data from DocumentViewModel, a second list backed by
 * PagesAdapter, and a selection mode for acting on many documents at once. Setup in a0 builds the
 * helpers, picks the saved sort option, finds the views, wires the listeners, seeds default
 * categories if needed, and then builds the view model and adapters. Search text travels through
 * viewModel.queryInput, where "%" is treated as no search. submitPagedList swaps the adapter's
 * paged list and sets the empty, search-empty and grid views from that text and the item count.
 * While actionMode is non-null, clicks toggle selection instead of opening documents.
 */
package com.galdetro.documentscanner.fragments;

import androidx.appcompat.widget.PopupMenu;
import io.reactivex.rxjava3.disposables.Disposable;
import B0.D_2;
import B0.E_2;
import B0.G_2;
import B0.L_2;
import B0.M_2;
import B0.b0_2;
import B0.d_2;

import app.paging.ContextHolder;

import app.ads.bridge.MultiModeHandler;

import support.DaoTask;
import support.ViewModelArgs;

import P8.i_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Cs;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.GoogleDriveBackupActivity;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.SubscriptionActivity;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;

import app.scan.callbacks.BaseDocumentActivity;

import app.scan.callbacks.P_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.documentlist.DocumentListActionHandler;
import app.documentlist.DocumentActionHandler;
import app.documentlist.DocumentPasswordHandler;
import app.documentlist.DocumentsLayoutManager;
import app.documentlist.DocumentsObserver;
import app.documentlist.QueryListener;

import categories.CategoriesListAdapter;

import n.a_2;
import n.b_2;

import app.documents.ui.DocumentViewModel;
import app.documents.ui.DocumentsAdapter;
import app.documents.ui.ItemClickListener2;
import app.documents.ui.PagesAdapter;
import app.documents.ui.SelectionTextListener;
import app.documents.ui.SortOption;
import app.documents.ui.SortOptionsAdapter;


import p0.V_2;
import p0.t_2;
import p0.w_2;

import app.pdf.ErrorConsumer;
import app.pdf.PageSpacingDecoration;

import billing.BillingManager;

import overlay.ConnectCallback;
import overlay.LoadingOverlay;
import overlay.OverlayBase;

import app.util.i0_2;

import x8.e_2;

import app.core.CategoryDao;
import app.core.Document2;

import consumers.ItemClickListener;

import dialogs.MenuItemClickHandler;

import app.dispatch.ActionDispatcher;

import search.QueryTextHandler;

import i.k_2;

/**
 * Home screen fragment: dual-pane grid (folders) + list (docs) + paged list (Paging3-like) +
 * selection action mode.
 */
@SuppressWarnings("this-escape")
public class DocumentsListFragment extends t_2
        implements a_2,
        SelectionTextListener,
        ItemClickListener2,
        PopupMenu.OnMenuItemClickListener {

    // ── Views ──────────────────────────────────────────────────────────────────
    public View rootView;
    /**
     * Always the same view as rootView (assigned in O); initViews and submitPagedList look up
     * child views through it, so O must run before them.
     */
    public View contentView;
    public RecyclerView docsRecycler;
    public RecyclerView gridRecycler;
    public RecyclerView listRecycler;
    public ExtendedFloatingActionButton fab;
    public LinearLayout emptyLayout;
    public BottomNavigationView bottomNav;

    /**
     * Assigned in M from the attaching context; startActionMode casts it to BaseDocumentActivity
     * to open the selection mode.
     */
    public QueryListener actionModeHost;
    /**
     * Created in a0. Its database, extra, activity and dialogHelper members are used for category
     * queries, seeding and the add-category dialog.
     */
    public MultiModeHandler docsRepository;
    /**
     * Created in a0. P, V, W and Z call it unguarded, so they rely on a0 having run first.
     */
    public ContextHolder prefsHelper;
    public BillingManager billingManager;
    // ── State ──────────────────────────────────────────────────────────────────
    public int categoryId = 0; // below 1 the category grid is shown as well
    public DocumentViewModel viewModel;
    public CategoriesListAdapter gridAdapter;
    public DocumentsAdapter docsAdapter;
    public PagesAdapter listAdapter;
    /**
     * Cleared through c() in Z; P calls e() on it only while its C flag is false.
     */
    public final io.reactivex.rxjava3.disposables.a_2 disposables = new io.reactivex.rxjava3.disposables.a_2(0);
    /**
     * Chosen in a0 from the saved "DOCS_SORT_BY_INDEX" and passed to the view model through
     * ViewModelArgs.
     */
    public SortOption sortOption;
    public SearchView searchView;
    public LoadingOverlay toolbarHelper;
    /**
     * Non-null only while selection mode is open. startActionMode sets it and h clears it;
     * onItemClick, onItemLongClick, W and onSelectionCountText branch on it.
     */
    public b_2 actionMode;
    public LinearLayout actionModeBar;
    /**
     * Set in M only when the context is an Activity, and cleared in R. Intents, adapters, dialogs
     * and preferences here are all built from it.
     */
    public w_2 hostActivity;
    public ShareDocsBottomSheetDialog shareDialog;

    // ── Override: Fragment lifecycle ───────────────────────────────────────────

    @Override
    public void M(Context context) {
        super.M(context);
        // The cast to w_2 runs only for Activity contexts and throws ClassCastException if that
        // activity is not a w_2.
        if (context instanceof Activity) hostActivity = (w_2) context;

        // The host has to implement QueryListener; any other context fails right away with a
        // ClassCastException naming it.
        if (context instanceof QueryListener) {
            actionModeHost = (QueryListener) context;
        } else {
            throw new ClassCastException(
                    context.toString()
                            + " must implement "
                            + "supportActionMode.startSupportActionMode");
        }
    }

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        // When G is null or lacks "param1", categoryId stays 0; Bundle.getInt returns 0 for a
        // missing key. In both cases the category grid is used.
        final Bundle args = G;
        if (args != null) {
            categoryId = args.getInt("param1");
        }

        j0();
    }

    @Override
    public View O(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container. The same view is kept as contentView for the
        // later findViewById calls.
        rootView = inflater.inflate(R.layout.fragment_documents_list, container, false);
        contentView = rootView;
        j0();
        return rootView;
    }

    @Override
    public void P() {
        // Dialogs are hidden, the repository's extra holder gets c(), and dialogs are then shown
        // again, in that order.
        prefsHelper.hideDialogs();
        ((io.reactivex.rxjava3.disposables.a_2) docsRepository.extra).c();
        prefsHelper.showDialogs();
        if (disposables != null && !disposables.C) {
            disposables.e();
        }
        g0 = true;
    }

    @Override
    public void R() {
        g0 = true;
        // hostActivity is set again only by M, so code reached after this point that uses it sees
        // null.
        hostActivity = null;
    }

    @Override
    public boolean U(MenuItem item) {
        // Every branch of this method returns false, including the home item.
        if (item.getItemId() == android.R.id.home) {
            return false;
        }
        if (item.getItemId() == R.id.action_view_tv) {
            // Slots 0, 2 and 3 get add_category, save and cancel, and slot 1 stays null. This
            // matches the four-slot title, message and button arrays the other dialogs in this
            // class pass.
            String[] items = new String[4];
            MultiModeHandler handler = docsRepository;
            DocumentListActionHandler resultHandler = new DocumentListActionHandler(this, 6);
            k_2 activity = (k_2) handler.activity;
            items[0] = activity.getResources().getString(R.string.add_category);
            items[1] = null;
            items[2] = activity.getResources().getString(R.string.save);
            items[3] = activity.getResources().getString(R.string.cancel);
            // The dispatcher gets the repository plus a DocumentListActionHandler with code 6, the
            // same handler code the category-seeding success path uses.
            ActionDispatcher dispatcher = new ActionDispatcher(27, handler, resultHandler);
            MenuItemClickHandler dismissHandler = new MenuItemClickHandler(26);
            ((ContextHolder) handler.dialogHelper).showListDialog(items, R.layout.dialog_input_name, dispatcher, dismissHandler);
            return false;
        }
        if (item.getItemId() == R.id.action_multi_select) {
            // Selection mode is offered only when the paged list holds at least one item; with an
            // empty list the menu item does nothing.
            if (docsAdapter.pagingHelper.a() > 0) {
                startActionMode();
            }
            return false;
        }
        if (item.getItemId() == R.id.action_sort) {
            // As with multi-select, the sort dialog is skipped while the paged list is empty.
            if (docsAdapter.pagingHelper.a() > 0) {
                String[] strings = new String[]{A()
                        .getString(R.string.sort_by), null,
                        A().getString(R.string.apply),
                        A().getString(R.string.cancel)};

                // The inflater is cached in n0. S(null) runs only on first use, and its result is
                // stored for later calls.
                LayoutInflater layoutInflater = this.n0;
                if (layoutInflater == null) {
                    layoutInflater = S(null);
                    this.n0 = layoutInflater;
                }

                View customView = layoutInflater.inflate(R.layout.dialog_sort_documents,
                        null, false);

                SortOptionsAdapter sortAdapter = new SortOptionsAdapter(hostActivity);
                ListView sortList = customView.findViewById(R.id.sort_list);
                sortList.setAdapter(sortAdapter);

                // The SortOptionsAdapter is handed to ActionDispatcher code 22, so the chosen
                // entry can be read from it when the dialog's button is pressed.
                prefsHelper.showCustomDialog(strings, 0, customView, false,
                        new ActionDispatcher(22, this, sortAdapter), null);
            }
            return false;
        }
        if (item.getItemId() == R.id.action_settings) {
            Intent settingsIntent = new Intent(hostActivity, SubscriptionActivity.class);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target activity
            // forward instead of stacking a new one.
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            l0(settingsIntent);
            return false;
        }
        if (item.getItemId() == R.id.action_drive_backup) {
            Intent driveIntent = new Intent(hostActivity,
                    GoogleDriveBackupActivity.class);
            driveIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            l0(driveIntent);
            return false;
        }
        if (item.getItemId() == R.id.menu_restore_purchases) {
            OverlayBase overlay = toolbarHelper;
            // The restore callback wraps the loading overlay, and the restore runs against the
            // overlay's activity.
            ConnectCallback callback = new ConnectCallback(overlay, 0);
            Activity activity = overlay.activity;
            BillingManager.restorePurchases(activity, callback);
        }
        return false;
    }


    @Override
    public void V() {
        g0 = true;
        // Hides any open dialogs; W shows them again only when no selection mode is active.
        prefsHelper.hideDialogs();
    }

    @Override
    public void W() {
        g0 = true;
        // While selection is active, the search text and query stay as they are, so the selection
        // is not reloaded away.
        if (actionMode == null) {
            if (viewModel != null) {
                // Clearing the search box and posting "%" makes the view model run the unfiltered
                // query. This step is skipped while viewModel has not been built yet.
                searchView.setQuery("", false);
                searchView.clearFocus();
                viewModel.queryInput.k("%");
            }
            prefsHelper.showDialogs();
        }

        // Categories are reloaded only on the top-level screen, where the grid exists.
        if (categoryId < 1) {
            loadDocuments();
        }
        prefsHelper.refreshDialogs();
    }


    @Override
    public void Z() {
        g0 = true;
        prefsHelper.hideDialogs();
        disposables.c();
        ((io.reactivex.rxjava3.disposables.a_2) docsRepository.extra).c();
    }

    public void showPasswordDialog() {
        // The stored password defaults to "" when absent. Both null and empty lead to the "not
        // set" dialog, which only has an OK button.
        String password = prefsHelper.readString("doc_password_key", "");
        String[] stringArray;
        if (password == null || password.isEmpty()) {
            stringArray =
                    new String[]{
                            B(R.string.password_not_set),
                            B(R.string.password_not_set_message),
                            B(R.string.ok),
                            null
                    };
            prefsHelper.showListDialog(stringArray, 0, new DocumentListActionHandler(this, 0), null);
        } else {
            stringArray =
                    new String[]{
                            B(R.string.lock_documents_title),
                            B(R.string.lock_documents_message),
                            B(R.string.lock_documents),
                            B(R.string.cancel)
                    };
            // When a password exists, it is passed to ActionDispatcher code 20 with the lock
            // confirmation, so the action can use it without reading it again.
            prefsHelper.showListDialog(stringArray, 0, new ActionDispatcher(20, this, password), null);
        }
    }

    @Override
    public void a0(View view, Bundle savedInstanceState) {
        prefsHelper = new ContextHolder(hostActivity);
        docsRepository = new MultiModeHandler(hostActivity);

        Context context = hostActivity;
        // The six options get codes 0 to 5 in list order, so list position and code always match.
        ArrayList<SortOption> sortOptionList = new ArrayList<>();

        String sbtnm = context.getResources().getString(R.string.sort_updated_desc);
        sortOptionList.add(new SortOption(sbtnm, 0));
        sbtnm = context.getResources().getString(R.string.sort_updated_asc);
        sortOptionList.add(new SortOption(sbtnm, 1));

        sbtnm = context.getResources().getString(R.string.sort_created_desc);
        sortOptionList.add(new SortOption(sbtnm, 2));

        sbtnm = context.getResources().getString(R.string.sort_created_asc);
        sortOptionList.add(new SortOption(sbtnm, 3));

        sbtnm = context.getResources().getString(R.string.sort_name_desc);
        sortOptionList.add(new SortOption(sbtnm, 4));

        sbtnm = context.getResources().getString(R.string.sort_name_asc);
        sortOptionList.add(new SortOption(sbtnm, 5));

        // The saved value is used directly as a list position; for example, 4 selects
        // sort_name_desc with code 4. With no saved value it defaults to 0, updated descending.
        int sortIndex = prefsHelper.readInt(0, "DOCS_SORT_BY_INDEX");
        sortOption = sortOptionList.size() > 0 ? sortOptionList.get(sortIndex) : null;

        billingManager = BillingManager.getInstance(hostActivity);

        // initViews must run before the listener setup below, because fab, searchView and
        // bottomNav are only found there.
        initViews();
        fab.setOnClickListener(new com.google.android.material.datepicker.j(this, 4));

        searchView.setOnQueryTextListener(new QueryTextHandler(this, 12));

        bottomNav.setOnNavigationItemSelectedListener(new DocumentListActionHandler(this, 7));

        if (categoryId < 1) {
            gridAdapter = new CategoriesListAdapter(hostActivity, new ArrayList<>());

            // The category grid uses four columns.
            gridRecycler.setLayoutManager(new GridLayoutManager(hostActivity, 4));
            gridRecycler.setAdapter(gridAdapter);

            gridRecycler.addItemDecoration(new PageSpacingDecoration(hostActivity));

            // first launch or missing default category: store the default categories
            if (!prefsHelper.hasKey("INSTALL_KEY")
                    || ((AppDatabase) docsRepository.database).categoryDao().findById(1) == null) {
                // INSTALL_KEY is written before the insert is scheduled. On later launches, the
                // findById(1) check is what triggers another attempt.
                prefsHelper.openEditor();
                SharedPreferences.Editor editor = ((SharedPreferences) prefsHelper.preferences).edit();
                editor.putBoolean("INSTALL_KEY", true);
                editor.apply();
                MultiModeHandler handler = docsRepository;
                ArrayList defaultCategories = handler.buildDefaultCategories();
                DocumentListActionHandler resultHandler = new DocumentListActionHandler(this, 6);
                CategoryDao categoryDao = ((AppDatabase) handler.database).categoryDao();
                // The DAO and the default category list are packed into a task that runs on
                // ioScheduler. Its result is delivered on mainScheduler to ItemClickListener code
                // 25; errors go to ErrorConsumer.
                DaoTask insertTask = new DaoTask(19, categoryDao, defaultCategories);
                r8.b_2 source = new r8.b_2(insertTask);
                l8.f_2 ioScheduler = e_2.a;
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                l8.f_2 mainScheduler = k8.c_2.a();
                ItemClickListener onSuccess = new ItemClickListener(resultHandler, 25);
                ErrorConsumer onError = new ErrorConsumer(handler, 0);
                r8.a_2 observer = new r8.a_2(onSuccess, onError);
                // In both nested blocks, a NullPointerException is rethrown unchanged. Any other
                // Throwable goes to i0_2.a and is then rethrown as a NullPointerException with
                // that cause.
                try {
                    l8.b_2 observeOn = new r8.c_2(observer, mainScheduler);
                    try {
                        r8.e_2 subscribeOn = new r8.e_2(observeOn);
                        observeOn.d(subscribeOn);
                        // The handle from scheduling the work is stored into subscribeOn's
                        // upstream slot through o8.a_2.b.
                        Disposable task = ioScheduler.b(new Cs(28, subscribeOn, source));
                        o8.c_2 upstream = (o8.c_2) subscribeOn.C;
                        o8.a_2.b(upstream, task);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        i0_2.a(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    i0_2.a(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
                ((io.reactivex.rxjava3.disposables.a_2) handler.extra).a(observer);
            }

        } else {
            // Inside a single category only documents are listed, so the grid is hidden.
            gridRecycler.setVisibility(View.GONE);
        }

        // This has to follow the sortOption and categoryId setup above, because both are passed
        // into ViewModelArgs.
        setupViewModel();

        // The list adapter starts empty. submitPagedList checks its item count when deciding
        // whether to show the empty-search view.
        listAdapter = new PagesAdapter(hostActivity, new ArrayList<>());
        f0();
        listRecycler.setLayoutManager(new LinearLayoutManager(hostActivity, 1, false));
        listRecycler.setAdapter(listAdapter);
        listRecycler.addItemDecoration(new PageSpacingDecoration(hostActivity));

    }

    /*
     * Toggles select all / deselect all from the action mode menu.
     */
    @Override
    public boolean a(b_2 actionMode, MenuItem menuItem) {
        // Both branches return false. The title text decides the direction: a title containing
        // select_all selects every item, and any other title clears the selection.
        int id = menuItem.getItemId();

        if (id == R.id.action_select_all) {
            if (menuItem.getTitle().toString().contains(B(R.string.select_all))) {
                menuItem.setTitle(B(R.string.deselect_all));
                DocumentsAdapter adapter = docsAdapter;
                // Only non-null items up to the paged count are marked. Positions whose item is
                // null are skipped.
                for (int index = 0; index < adapter.pagingHelper.a(); index++) {
                    if (adapter.getItem2(index) != null) {
                        ((Document2) adapter.getItem2(index)).selected = true;
                    }
                }
                // The bottom nav is reached through the adapter's context, that activity's
                // listFragment. It is changed only when that fragment passes G().
                BaseDocumentActivity activity = (BaseDocumentActivity) adapter.context;
                DocumentsListFragment fragment = activity.listFragment;
                if (fragment != null && fragment.G()) {
                    for (int index = 0; index < fragment.bottomNav.getMenu().size(); index++) {
                        fragment.bottomNav.getMenu().getItem(index).setEnabled(true);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                menuItem.setTitle(B(R.string.select_all));
                DocumentsAdapter adapter = docsAdapter;
                adapter.clearSelection();
                BaseDocumentActivity activity = (BaseDocumentActivity) adapter.context;
                DocumentsListFragment fragment = activity.listFragment;
                if (fragment != null && fragment.G()) {
                    for (int index = 0; index < fragment.bottomNav.getMenu().size(); index++) {
                        // After deselecting all, every bottom nav item is disabled, because no
                        // item remains selected.
                        fragment.bottomNav.getMenu().getItem(index).setEnabled(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        return false;
    }


    @Override
    public boolean f(b_2 actionMode, o.k_2 menu) {

        // Building the selection menu swaps the fab for the action bar; h later reverses this.
        actionMode.d().inflate(R.menu.menu_selection_mode, menu);

        fab.setVisibility(View.GONE);
        actionModeBar.setVisibility(View.VISIBLE);

        return true;
    }


    @Override
    public boolean p(b_2 actionMode, Menu menu) {
        // The title starts with a count of 1; later counts arrive through onSelectionCountText.
        actionMode.m(A().getString(R.string.selected_count, 1));
        return false;
    }

    @Override
    public void h(b_2 actionMode) {
        // actionMode is cleared first, so clicks arriving after this open documents again instead
        // of toggling selection.
        this.actionMode = null;

        docsAdapter.clearSelection();
        docsAdapter.notifyDataSetChanged();
        updateEmptyView();

        fab.setVisibility(View.VISIBLE);
        actionModeBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemSelect(View v, int position) {
        // The document and its position go to DocumentActionHandler for the chosen menu action. A
        // separate ItemClickListener (code 16) also gets the document.
        Document2 mDoc = docsAdapter.getItemClamped(position);

        prefsHelper.showContextMenu(v, R.menu.menu_document_options, true,
                new DocumentActionHandler(this, mDoc, position),
                new ItemClickListener(mDoc, 16));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public void showItemOptionsDialog(ArrayList<Document2> items) {
        final String[] stringArray;
        stringArray =
                new String[]{B(R.string.delete_document_title),
                        B(R.string.delete_document_message),
                        B(R.string.delete),
                        B(R.string.cancel)};

        // With two or more items, the plural title and message replace the singular ones; for
        // example, 3 items use delete_documents_title. A list of one keeps delete_document_title.
        if (items.size() > 1) {
            stringArray[0] = B(R.string.delete_documents_title);
            stringArray[1] = B(R.string.delete_documents_message);
        }

        // The whole list goes to ActionDispatcher code 21, which handles the confirm button.
        prefsHelper.showListDialog(stringArray, 0,
                new ActionDispatcher(21, this, items), new MenuItemClickHandler(14));
    }

    public void finishActionMode() {
        // Does nothing when no selection mode is open.
        if (actionMode != null) {
            actionMode.a();
        }
    }

    @Override
    public void onItemClick(View view, int clickedPosition) {
        if (actionMode != null) {
            // In selection mode, a tap toggles that item's selection and never opens the document.
            docsAdapter.toggleSelection(clickedPosition);
        } else {
            Document2 mDoc = docsAdapter.getItemClamped(clickedPosition);
            if (!mDoc.locked) {
                openDocument(mDoc);
            } else {
                // While a dialog is already showing, taps on locked documents are ignored, so
                // password dialogs do not stack.
                if (prefsHelper.dialogShowing) {
                    return;
                }
                String[] stringArray =
                        new String[]{
                                A().getString(R.string.document_locked),
                                A().getString(R.string.document_locked_message),
                                A().getString(R.string.unlock),
                                A().getString(R.string.cancel)
                        };

                // The password layout is inflated by the helper, and DocumentPasswordHandler
                // receives the locked document to check against.
                prefsHelper.showCustomDialog(stringArray, R.layout.dialog_password,
                        null, true, new DocumentPasswordHandler(this, mDoc),
                        new MenuItemClickHandler(20));
            }
        }
    }

    public void openDocument(Document2 doc) {
        Intent intent = new Intent(hostActivity, DocumentPagesShowActivity.class);
        intent.putExtra("FOLDER_FILENAME_FULL", doc.getName());
        intent.putExtra("TEMP_FINAL_IMAGE_DIR_NAME", doc.getFilePath(hostActivity));
        // The category id is sent only for a real category, above 0, and never from the top-level
        // list.
        if (categoryId > 0) intent.putExtra("CAT_ID_TO_ADD_DOC", categoryId);
        l0(intent);
    }


    // ── LONG CLICK LISTENER ────────────────────────────────────────────────────

    @Override
    public boolean onItemLongClick(View view, int position) {
        // Returns false while selection is already active, so the long press falls through to
        // other handling. A press that starts selection returns true.
        if (actionMode != null) {
            return false;
        }

        // The item is toggled before startActionMode, so its selection count is above 0 and the
        // bottom nav actions come up enabled.
        docsAdapter.toggleSelection(position);

        docsAdapter.notifyDataSetChanged();
        startActionMode();

        view.setSelected(true);
        return true;
    }

    public void startActionMode() {
        BaseDocumentActivity q = (BaseDocumentActivity) actionModeHost;
        // The mode is opened through the host's D().k with this fragment as its callback. The
        // returned handle marks selection as active.
        actionMode = q.D().k(this);
        docsAdapter.useTintedIcons = true;
        boolean hasSelection = docsAdapter.getSelectedCount() > 0;

        // Bottom nav actions are enabled only when something is selected. Entering from the
        // multi-select menu with nothing selected leaves them all disabled.
        for (int i = 0; i < bottomNav.getMenu().size(); i++) {
            MenuItem item = bottomNav
                    .getMenu()
                    .getItem(i);

            item.setEnabled(hasSelection);
        }

        docsAdapter.notifyDataSetChanged();
    }

    // ── INIT ───────────────────────────────────────────────────────────────────

    public void initViews() {

        docsRecycler = contentView.findViewById(R.id.documents_recycler_view);
        gridRecycler = contentView.findViewById(R.id.grid_recycler_view);
        listRecycler = contentView.findViewById(R.id.list_recycler_view);
        fab = contentView.findViewById(R.id.fab_open_cam);
        actionModeBar = contentView.findViewById(R.id.action_mode);
        bottomNav = contentView.findViewById(R.id.bottomNavigationView);
        // Passing null to setItemIconTintList keeps the icons' own colours instead of a tint.
        bottomNav.setItemIconTintList(null);
        emptyLayout = contentView.findViewById(R.id.empty_layout);
        shareDialog = new ShareDocsBottomSheetDialog(hostActivity);
        // The search view is looked up in d0() rather than the fragment layout, and it starts
        // disabled.
        searchView = d0().findViewById(R.id.search_view);
        searchView.setEnabled(false);

        Activity activity = hostActivity;
        // The overlay wraps the activity's billingProgressBar frame and the billing_progress text.
        // U uses it for purchase restores.
        toolbarHelper =
                new LoadingOverlay(this, activity, (FrameLayout) activity.findViewById(R.id.billingProgressBar), B(R.string.billing_progress));
    }

    public void setupViewModel() {
        Application application = d0().getApplication();
        // The view model is built from the application, categoryId and sortOption, so both fields
        // must be set before this call.
        ViewModelArgs documentViewModelArgs = new ViewModelArgs(
                application,
                categoryId,
                sortOption
        );

        V_2 viewModelStore = D();
        viewModel = (DocumentViewModel) new q5.f_2(viewModelStore, documentViewModelArgs).
                J(DocumentViewModel.class);

        docsAdapter = new DocumentsAdapter(hostActivity);

        docsRecycler.setAdapter(docsAdapter);

        // Both observers are bound to d0(), with codes 0 and 1 for the titles and counts streams.
        viewModel.titles.e(d0(), new DocumentsObserver(this, 0));

        viewModel.counts.e(d0(), new DocumentsObserver(this, 1));
        docsRecycler.setHasFixedSize(true);
        u();

        DocumentsLayoutManager layoutManager = new DocumentsLayoutManager(this);
        // The layout manager is set after the adapter, and it receives this fragment.
        docsRecycler.setLayoutManager(layoutManager);

    }

    public void updateEmptyView() {
        // The grid is shown only when it has categories and the search text is blank. With
        // categories and a non-blank search, its visibility is left as it is.
        if (gridAdapter != null && gridAdapter.getItemCount() > 0) {
            String query = searchView.getQuery().toString().trim();
            if (query.isEmpty()) {
                showGridView();
            }
        } else if (categoryId < 1) {
            gridRecycler.setVisibility(View.GONE);
        }
    }

    public void showGridView() {
        if (categoryId < 1) {
            gridRecycler.setVisibility(View.VISIBLE);
            gridRecycler.invalidate();
        }
    }

    /** True while the fragment is attached to its activity. */
    public boolean isActive() {
        return isAttached();
    }

    /** Loads the category grid again (after a category changed). */
    public void reload() {
        loadDocuments();
    }

    /** Runs the document query again with the current search text. */
    public void refresh() {
        if (viewModel != null) {
            // Posting the current value again (or "%" when none is set) makes the query run again
            // with the same text.
            Object query = viewModel.queryInput.d();
            viewModel.queryInput.k(query != null ? query : "%");
        }
    }

    public void loadDocuments() {
        // Categories come back sorted by last_modified, newest first, and go to
        // DocumentListActionHandler code 2.
        docsRepository.queryCategoriesSorted("last_modified",
                "DESC", new DocumentListActionHandler(this, 2));
    }

    @Override
    public void onSelectionCountText(String text) {
        // Ignored when no selection mode is open.
        if (actionMode != null) {
            actionMode.m(text);
        }
    }

    /**
     * Submits a new paged list to the adapter and updates the empty and grid views for the
     * current search query.
     */
    public void submitPagedList(M_2 newStore) {
        M_2 pageStore = newStore;
        B0.f_2 pagingListManager = docsAdapter.pagingHelper;
        // The counter f is increased on every call, including calls with the same list. The new
        // value is handed to the diff task together with that list.
        int countedVersion = ++pagingListManager.f;

        M_2 previousPagingList = pagingListManager.d;

        // Passing the current list again skips all list swapping, but the menu and visibility
        // updates below still run.
        if (pageStore != previousPagingList) {
            B0.c_2 stateListener = pagingListManager.h;
            B0.e_2 pageCallback = pagingListManager.j;

            // When a list exists and the new one is a B0.q_2, the callback and listener are
            // removed from the old list's G and H. The state holder is then reset: REFRESH to
            // D_2.b, PREPEND and APPEND to E_2(false).
            if (previousPagingList != null && pageStore instanceof B0.q_2) {
                i_2.f(pageCallback, "callback");
                C8.r_2.l(previousPagingList.G, new L_2(pageCallback, 0));
                i_2.f(stateListener, "listener");
                C8.r_2.l(previousPagingList.H, new L_2(stateListener, 1));
                d_2 stateHolder = pagingListManager.g;
                stateHolder.b(G_2.REFRESH, D_2.b);
                stateHolder.b(G_2.PREPEND, new E_2(false));
                stateHolder.b(G_2.APPEND, new E_2(false));
            } else {
                // Without a stored snapshot (e), the live list stands in as the previous one.
                M_2 previousSnapshot = pagingListManager.e;
                if (previousSnapshot == null) {
                    previousSnapshot = previousPagingList;
                }
                if (pageStore == null) {
                    // For a null list, the current count is read before detaching. All size items
                    // are then reported removed from position 0, followed by c(previous, null).
                    int size = pagingListManager.a();
                    if (previousPagingList != null) {
                        i_2.f(pageCallback, "callback");
                        C8.r_2.l(previousPagingList.G, new L_2(pageCallback, 0));
                        i_2.f(stateListener, "listener");
                        C8.r_2.l(previousPagingList.H, new L_2(stateListener, 1));
                        pagingListManager.d = null;
                    } else if (pagingListManager.e != null) {
                        pagingListManager.e = null;
                    }

                    pagingListManager.b().a(0, size);
                    pagingListManager.c(previousSnapshot, null);
                } else if (previousSnapshot == null) {
                    // With no earlier list at all, the new list is stored directly. The listener
                    // is added to its H as a WeakReference and the callbacks are registered. Its
                    // E.g() items are then reported from position 0.
                    pagingListManager.d = pageStore;
                    i_2.f(stateListener, "listener");
                    ArrayList stateArray = pageStore.H;
                    C8.r_2.l(stateArray, B0.l_2.E);
                    stateArray.add(new WeakReference(stateListener));
                    pageStore.g(stateListener);
                    pageStore.c(pageCallback);
                    pagingListManager.b().c(0, pageStore.E.g());
                    pagingListManager.c(null, pageStore);
                } else {
                    // The old live list is detached and kept as snapshot e, wrapped in b0_2 when
                    // its u() is false. Clearing d puts the manager into the snapshot state that
                    // the check below requires.
                    if (previousPagingList != null) {
                        i_2.f(pageCallback, "callback");
                        C8.r_2.l(previousPagingList.G, new L_2(pageCallback, 0));
                        i_2.f(stateListener, "listener");
                        C8.r_2.l(previousPagingList.H, new L_2(stateListener, 1));
                        pagingListManager.e = !previousPagingList.u()
                                ? new b0_2(previousPagingList) : previousPagingList;
                        pagingListManager.d = null;
                    }

                    M_2 oldSnapshot = pagingListManager.e;
                    if (oldSnapshot == null || pagingListManager.d != null) {
                        throw new IllegalStateException("must be in snapshot state to diff");
                    }
                    // The new list is also wrapped in b0_2 unless u() is true. The diff then runs
                    // on the executor stored in b.C, carrying countedVersion and a fresh diff
                    // callback registered on pageStore.
                    M_2 newSnapshot =
                            pageStore.u() ? pageStore : new b0_2(pageStore);
                    B0.e_2 diffCallback = new B0.e_2();

                    pageStore.c(diffCallback);
                    ((Executor) pagingListManager.b.C)
                            .execute(new P_2(oldSnapshot, newSnapshot, pagingListManager,
                                    countedVersion, pageStore, diffCallback));
                }
            }
        }

        // The options menu is rebuilt so that multi-select and sort see the new item count.
        if (G()) {
            Activity activity = hostActivity;
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }

        // The "no documents" layout appears only for the unfiltered query "%" with zero items; any
        // other case shows the recycler.
        if (viewModel.queryInput.d() != null
                && ((String) viewModel
                .queryInput
                .d())
                .trim()
                .contentEquals("%")
                && (pageStore.E.g() == 0)) {
            emptyLayout.setVisibility(View.VISIBLE);
            docsRecycler.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            docsRecycler.setVisibility(View.VISIBLE);
            docsRecycler.invalidate();
        }

        // With a search active, the empty layout and the grid are hidden. Empty-search shows only
        // when both lists are empty: 0 documents and 0 list items shows it, while 0 documents with
        // 2 list items hides it.
        if (!((String) viewModel.queryInput.d())
                .trim()
                .equals("%")) {

            contentView.findViewById(R.id.empty_layout)
                    .setVisibility(View.GONE);
            if (categoryId < 1) {
                gridRecycler.setVisibility(View.GONE);
            }

            if (pageStore.E.g() < 1
                    && listAdapter.items.size() < 1) {
                contentView
                        .findViewById(R.id.empty_search_content_view)
                        .setVisibility(View.VISIBLE);
            } else {
                contentView
                        .findViewById(R.id.empty_search_content_view)
                        .setVisibility(View.GONE);
            }

        } else {
            // For the unfiltered query, empty-search is hidden and the grid comes back at top
            // level. The empty layout is shown again when the paged list has no items.
            contentView
                    .findViewById(R.id.empty_search_content_view)
                    .setVisibility(View.GONE);
            showGridView();
            if (pageStore.E.g() < 1) {
                contentView
                        .findViewById(R.id.empty_layout)
                        .setVisibility(View.VISIBLE);
            }
        }
    }

}
