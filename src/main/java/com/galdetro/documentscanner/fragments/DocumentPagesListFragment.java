/*
 * Shows one document's pages in a two-column grid with a title, a category header, a toolbar and
 * bottom navigation, plus an ActionMode used for selecting pages. a0 runs getDocumentIdFromBundle,
 * which creates the helpers from the host stored in M, loads the document by "param1" and, only if
 * it exists, sets up the bars, views, header and listeners before loading the pages. While the
 * selection mode is active, the floating button is hidden, the bottom actions are shown and
 * select-all toggles every page's flag. refreshPages and loadDocumentFromName reload the grid in
 * place, and shareDocuments passes pages to a share sheet. Z and V release fileHelper.
 */
package com.galdetro.documentscanner.fragments;

import com.galdetro.documentscanner.R;

import app.paging.ContextHolder;

import app.ads.bridge.MultiModeHandler;

import K.o_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;

import app.scan.callbacks.ClickListenerDispatcher;

import io.reactivex.rxjava3.disposables.a_2;

import app.core.Category;
import app.core.Document2;
import app.core.Page;

import java.util.ArrayList;
import java.util.List;

import app.documentlist.ListMenuCallback;
import app.documentlist.DocumentListCallback;
import app.documentlist.ListActionClickListener;

import app.documents.ui.PagesAdapter;

import p0.t_2;
import p0.w_2;

import app.loading.LoadingOverlay;

/**
 * Acts as its own ActionMode.Callback, so the selection bar's menu, title and item clicks are
 * handled by the methods below.
 */
public class DocumentPagesListFragment extends t_2 implements ActionMode.Callback {

    public RecyclerView recyclerView;
    public ContextHolder fileHelper;
    public ActionMode actionMode;
    public PagesAdapter pagesAdapter;
    public MultiModeHandler documentRepository;
    public Document2 document;
    /**
     * Required of the host in M; attaching to a context without it throws.
     */
    public DocumentListCallback listCallback;
    public Category category;
    /**
     * Set in M and cleared in R; initHelpers, loadPagesVia and refreshPages all build objects from
     * it.
     */
    public w_2 activityHost;
    public FloatingActionButton floatingButton;
    public LinearLayout bottomActionsContainer;
    public BottomNavigationView bottomNavigation;
    public TextView titleText;
    /**
     * Its c() is called in Z.
     */
    public final a_2 actionModeDisposables =
            new a_2(0);

    public DocumentPagesListFragment() {
        // Required empty public constructor
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_document_pages_list, container, false);
    }

    @Override
    public final void M(Context context) {
        // Same attach rules as the gallery: an Activity context must be a w_2, and
        // DocumentListCallback is mandatory.
        super.M(context);
        if (context instanceof Activity)
            activityHost = (w_2) context;

        if (context instanceof DocumentListCallback)
            listCallback = (DocumentListCallback) context;
        else
            throw new ClassCastException(context + " must implement callback");
    }

    @Override
    public final void R() {
        super.R();
        activityHost = null;
    }

    @Override
    public final void a0(View view, Bundle savedInstanceState) {
        // All setup starts from the id lookup, so a missing document leaves before any view is
        // wired.
        getDocumentIdFromBundle(view);
    }


    @Override
    public final void W() {
        super.W();

    }

    @Override
    public final void Z() {
        super.Z();
        fileHelper.release();
        actionModeDisposables.c();


    }

    @Override
    public final void V() {
        super.V();
        fileHelper.release();
    }

    private void getDocumentIdFromBundle(View view) {
        int id = e0().getInt("param1");
        // The helpers are created before the id check because the error toast below needs
        // fileHelper. An id of 0 or less shows the toast and leaves.
        initHelpers();

        if (id <= 0) {
            fileHelper.showToast(B(R.string.document_not_found));
            d0().onBackPressed();
            return;
        }

        document = ((AppDatabase) documentRepository.database).documentDao().getDocumentById(id);

        if (document == null) {
            // Document not found
            d0().onBackPressed();
        } else {
            // Order matters: initFields finds titleText and initUis finds floatingButton, and
            // setActionListeners uses both.
            setActionBar(view);
            initFields(view);
            initUis(view);
            if (document == null) {
                fileHelper.showToast(B(R.string.error_loading_pages));
                d0().onBackPressed();
            } else {
                // The category may be null; bindCategoryHeader then does nothing.
                category = documentRepository.getCategoryById(document.categoryId);
                bindCategoryHeader(view, category);
            }
            setActionListeners(view);
            loadPagesVia(activityHost);
        }


    }

    /**
     * Builds the grid from a fresh repository; the page list layout is page_list_item with 2
     * columns.
     */
    private void loadPagesVia(w_2 host) {
        new ArrayList<>();
        MultiModeHandler repository = new MultiModeHandler(host);
        ArrayList<Page> pages = document != null ? repository.getPagesByDocument(document.id) : null;
        if (pages != null && pages.size() >= 1) {
            pagesAdapter = new PagesAdapter(activityHost, pages, document, documentRepository, Integer.valueOf(R.layout.page_list_item));
            recyclerView.setLayoutManager(new GridLayoutManager(activityHost, 2));
            recyclerView.setAdapter(pagesAdapter);
        } else if (pagesAdapter != null) {
            fileHelper.showToast(B(R.string.error_loading_pages));
        }

        if (pagesAdapter != null) {
            try {
                // A failure while notifying is reported as a toast and printed, and the screen
                // stays open.
                pagesAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.getMessage();
                fileHelper.showToast(B(R.string.error_loading_pages));

                e.printStackTrace();
            }
        } else {
            fileHelper.showToast(B(R.string.error_loading_pages));

            d0().onBackPressed();
        }
    }

    private void initUis(View view) {

        recyclerView = view.findViewById(R.id.pages_recycler);
        floatingButton = view.findViewById(R.id.pages_fab);
        bottomActionsContainer = view.findViewById(R.id.pages_bottom_actions);
        bottomNavigation = view.findViewById(R.id.pages_bottom_nav);
        // A null tint list makes the bottom icons draw in their own colors.
        bottomNavigation.setItemIconTintList(null);

    }

    private void setActionBar(View view) {
        MaterialToolbar toolbar = view.findViewById(R.id.pages_toolbar);
        // The toolbar menu and the bottom navigation each get their own ListMenuCallback instance.
        toolbar.setOnMenuItemClickListener(new ListMenuCallback(this));
        toolbar.setNavigationOnClickListener(new ListActionClickListener(this, 0));


        ((BottomNavigationView) view.findViewById(R.id.pages_bottom_nav)).setOnItemSelectedListener(new ListMenuCallback(this));

        // This flag is needed for the window to draw the status bar color set on the next line.
        d0().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        d0().getWindow().setStatusBarColor(A().getColor(R.color.pages_status_bar));

    }

    private void initFields(View view) {
        titleText = view.findViewById(R.id.toolbar_title);
        titleText.setText(document.getName());

    }

    /**
     * Needs activityHost from M; the LoadingOverlay is given the host's pages_loading_frame and is
     * not stored in a field here.
     */
    public final void initHelpers() {
        fileHelper = new ContextHolder(activityHost);
        documentRepository = new MultiModeHandler(activityHost);
        // loading overlay over the host's container
        new LoadingOverlay(this, activityHost, (FrameLayout) activityHost.findViewById(R.id.pages_loading_frame), B(R.string.billing_progress));
    }

    /**
     * Reloads the document under the name shown in the title (the host sets it after a rename)
     * and refreshes the pages.
     */
    public final void loadDocumentFromName() {
        // The document is looked up by the title's current text; when nothing matches, the
        // document and grid are left unchanged.
        Document2 renamed = documentRepository.findDocumentByName(titleText.getText().toString());
        if (renamed != null) {
            document = renamed;
            refreshPages();
        }
    }

    /**
     * Enables or disables every bottom navigation item; select-all uses it to match the selection.
     */
    public final void setMenuItemsEnabled(boolean enable) {
        for (int i = 0; i < bottomNavigation.getMenu().size(); i++) {
            MenuItem menuItem = bottomNavigation.getMenu().getItem(i);
            menuItem.setEnabled(enable);
        }

    }

    /**
     * Replaces the adapter's items in place, so pagesAdapter must already exist. A null page list,
     * which occurs when there is no document, makes addAll throw.
     */
    public final void refreshPages() {
        new ArrayList<>();
        MultiModeHandler repository = new MultiModeHandler(activityHost);
        ArrayList pages = document == null ? null : repository.getPagesByDocument(document.id);
        ArrayList adapterPages = pagesAdapter.items;
        adapterPages.clear();
        adapterPages.addAll(pages);
        pagesAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu_selection_mode, menu);
        floatingButton.setVisibility(View.GONE);
        bottomActionsContainer.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        pagesAdapter.clearSelection();
        pagesAdapter.notifyDataSetChanged();

        floatingButton.setVisibility(View.VISIBLE);
        bottomActionsContainer.setVisibility(View.GONE);

    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Object[] items = new Object[1];
        items[0] = 1;
        mode.setTitle(A().getString(R.string.selected_count, items));
        // Here you can perform updates to the CAB due to
        // an invalidate() request
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Respond to clicks on the actions in the CAB
        switch (item.getItemId()) {
            case R.id.action_select_all:
                // The branch is chosen by the item's current title. If it contains select_all,
                // every page's flag is set and the menu is enabled; otherwise the selection is
                // cleared and the menu disabled.
                if (item.getTitle().toString().contains(B(R.string.select_all))) {
                    item.setTitle(B(R.string.deselect_all));
                    for (Object page : pagesAdapter.items) {
                        ((Page) page).deleted = true;
                    }
                    ((DocumentPagesListFragment) pagesAdapter.listFragment).setMenuItemsEnabled(true);
                } else {
                    item.setTitle(B(R.string.select_all));
                    pagesAdapter.clearSelection();
                    ((DocumentPagesListFragment) pagesAdapter.listFragment).setMenuItemsEnabled(false);
                }
                pagesAdapter.notifyDataSetChanged();

                // Both outcomes return false, so the click is still reported as not handled.
                return false;
        }
        return false;
    }

    private void setActionListeners(View view) {
        // Action code 1 is the floating button and code 2 is the title; the toolbar navigation
        // uses code 0.
        floatingButton.setOnClickListener(new ListActionClickListener(this, 1));
        titleText.setOnClickListener(new ListActionClickListener(this, 2));
        view.findViewById(R.id.change_category).setOnClickListener(new ClickListenerDispatcher(1, this, view));


    }

    // Public functionalities for outside use
    public final void shareDocuments(List list) {
        // Nothing happens unless u() returns an activity that is neither finishing nor destroyed,
        // or when list is null. Otherwise the pages replace the sheet's imageDocs in image mode,
        // named after the document, and r0 is called only when the sheet has a host.
        ShareDocsBottomSheetDialog shareDocsDialog = new ShareDocsBottomSheetDialog(activityHost);
        Activity activity = u();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            String name = document.getName();
            shareDocsDialog.pdfMode = false;
            if (list != null) {
                ArrayList documents = shareDocsDialog.imageDocs;
                documents.clear();
                documents.addAll(list);
                shareDocsDialog.outputFolderName = name;
                w_2 dialogHost = shareDocsDialog.host;
                if (dialogHost != null) {
                    shareDocsDialog.r0(new fragments.ShareRequest(dialogHost.B()), shareDocsDialog.getTag());
                }
            }
        }

    }

    public final void bindCategoryHeader(View view, Category category) {
        if (category != null) {
            try {
                AppCompatImageView categoryIcon = view.findViewById(R.id.category_header_icon);
                // getIdentifier returns 0 when no drawable has that name, and the icon is then
                // left as it was.
                int genIcon = A().getIdentifier(category.icon, "drawable", activityHost.getPackageName());
                Resources mResources = A();
                ThreadLocal typedValueCache = o_2.a;
                if (genIcon != 0) {
                    categoryIcon.setVisibility(View.VISIBLE);
                    categoryIcon.setImageDrawable(K.i_2.a(mResources, genIcon, null));
                }
                TextView categoryTitle = view.findViewById(R.id.category_header_title);
                categoryTitle.setText(category.name);

                View catBar = view.findViewById(R.id.category_header_bar);
                // A positive stored color is replaced by the fixed value. Zero or negative values,
                // which include ARGB colors with full alpha, are used unchanged.
                int categoryColor = category.color > 0 ? -8750470 : category.color;
                catBar.setBackgroundColor(categoryColor);

            } catch (Exception ignored) {
            }
        }
    }
}
