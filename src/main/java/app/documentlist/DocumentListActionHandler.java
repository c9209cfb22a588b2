/*
 * Serves the documents list as one callback object whose behaviour depends on kind: it answers the
 * multi-select action menu, share dialog choices, ad results, grid list results and Rx results.
 * The menu's export item runs an ad with a kind 1 handler; a positive ad result then starts the
 * merge task in the background and subscribes kind 3 and kind 4 handlers for success and failure
 * on the main-thread scheduler. A positive ad result for any other kind opens the camera screen.
 * Any kind other than 3 or 4 treats an accept call as a finished bulk operation.
 */
package app.documentlist;

import com.galdetro.documentscanner.R;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import ads.AdResultListener;

import base.BaseActivity;

import callback.AdCallback;

import categories.CategoriesListAdapter;

import com.galdetro.documentscanner.CameraActivity;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;
import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;

import app.core.Document;

import java.util.ArrayList;
import java.util.List;

import app.mainthread.SchedulerHolder;

import menu.OnMenuSelectListener;

import paging.ContextHolder;

import app.pdf.ListCallback;
import app.pdf.ShareDialogCallback;

import rxinternal.RxFunction;

import schedulers.RxSchedulers;

import single.CallableSingle;

import subscribers.ConsumerObserver;

import tasks.FragmentTask;

import app.util.RxSingle;

public final class DocumentListActionHandler implements ShareDialogCallback, AdResultListener, ListCallback, AdCallback, OnMenuSelectListener {
    // Selects which action the shared callbacks perform.
    public final int kind;
    public final DocumentsListFragment fragment;

    public DocumentListActionHandler(DocumentsListFragment documentsListFragment, int i) {
        this.kind = i;
        this.fragment = documentsListFragment;
    }

    /**
     * Returns true for every item, including ids that none of the branches match.
     */
    @Override
    public final boolean onMenuSelect(MenuItem menuItem) {
        DocumentsListFragment documentsListFragment = this.fragment;
        documentsListFragment.getClass();
        if (menuItem.getItemId() == R.id.docs_delete) {
            documentsListFragment.showItemOptionsDialog(documentsListFragment.docsAdapter.getSelectedItems());
        } else if (menuItem.getItemId() == R.id.docs_lock) {
            documentsListFragment.showPasswordDialog();
        } else if (menuItem.getItemId() == R.id.docs_export) {
            documentsListFragment.billingManager.runWithAd(documentsListFragment.hostActivity, new DocumentListActionHandler(documentsListFragment, 1));
        } else if (menuItem.getItemId() == R.id.docs_share) {
            ShareDocsBottomSheetDialog shareDialog = documentsListFragment.shareDialog;
            ArrayList selectedItems = documentsListFragment.docsAdapter.getSelectedItems();
            // The share dialog is switched to PDF mode and its document list replaced by the
            // current selection; the show call is made only when the dialog already has a host
            // activity.
            shareDialog.pdfMode = true;
            ArrayList documents = shareDialog.pdfDocs;
            documents.clear();
            documents.addAll(selectedItems);
            BaseActivity activity = shareDialog.host;
            if (activity != null) {
                shareDialog.r0(new fragments.ShareRequest(activity.getManager()), shareDialog.getTag());
            }
        }
        return true;
    }

    /**
     * obj must be a Boolean for kind 3 and the default, and a Throwable for kind 4, or the cast
     * throws; the Boolean value itself is never read.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        DocumentsListFragment documentsListFragment = this.fragment;
        switch (i) {
            case 3:
                Boolean result = (Boolean) obj;
                ContextHolder contextHolder = documentsListFragment.prefsHelper;
                contextHolder.hideProgress();
                contextHolder.showMessage(documentsListFragment.A().getString(R.string.documents_merged));
                return;
            case 4:
                Throwable th = (Throwable) obj;
                ContextHolder contextHolder2 = documentsListFragment.prefsHelper;
                contextHolder2.hideProgress();
                th.printStackTrace();
                contextHolder2.showMessage(documentsListFragment.A().getString(R.string.documents_merge_failed));
                return;
            // Default path: hides progress, leaves action mode and redraws every row of the
            // documents adapter.
            default:
                Boolean result2 = (Boolean) obj;
                documentsListFragment.prefsHelper.hideProgress();
                documentsListFragment.finishActionMode();
                documentsListFragment.docsAdapter.notifyDataSetChanged();
                return;
        }
    }

    /**
     * If the grid adapter exists its items are replaced by list; the fragment's empty view is
     * updated either way, so a null adapter still refreshes it.
     */
    @Override
    public final void onListResult(List list) {
        DocumentsListFragment documentsListFragment = this.fragment;
        CategoriesListAdapter categoriesListAdapter = documentsListFragment.gridAdapter;
        if (categoriesListAdapter != null) {
            // The first clear is announced with notifyDataSetChanged, so the insert notice below
            // starts from an empty list; with 5 items it reports positions 0 to 4 as inserted.
            categoriesListAdapter.items.clear();
            categoriesListAdapter.notifyDataSetChanged();
            CategoriesListAdapter categoriesListAdapter2 = documentsListFragment.gridAdapter;
            ArrayList arrayList = categoriesListAdapter2.items;
            arrayList.clear();
            arrayList.addAll(list);
            for (int i = 0; i < arrayList.size(); i++) {
                // every item has to be a non-null Document
                ((Document) arrayList.get(i)).getClass();
            }
            categoriesListAdapter2.notifyItemRangeInserted(0, arrayList.size());
        }
        documentsListFragment.updateEmptyView();
    }

    /**
     * Whatever the choice, the dialog is dismissed and action mode ends.
     */
    @Override
    public final void onShareChoice(boolean z, View view, DialogInterface dialogInterface) {
        DocumentsListFragment documentsListFragment = this.fragment;
        documentsListFragment.getClass();
        dialogInterface.dismiss();
        documentsListFragment.finishActionMode();
    }

    /**
     * A false result does nothing in any kind.
     */
    @Override
    public final void onAdResult(boolean z) {
        int i = this.kind;
        DocumentsListFragment documentsListFragment = this.fragment;
        switch (i) {
            case 1:
                if (z) {
                    documentsListFragment.prefsHelper.showProgress(documentsListFragment.A().getString(R.string.merging_documents));
                    FragmentTask fragmentTask = new FragmentTask(documentsListFragment, 3);
                    // The merge task runs on the background scheduler and delivers its result on
                    // the main-thread scheduler from SchedulerHolder.
                    RxSingle single = new CallableSingle(fragmentTask).subscribeOn((RxFunction) RxSchedulers.background).observeOn(SchedulerHolder.getScheduler());
                    DocumentListActionHandler onSuccess = new DocumentListActionHandler(documentsListFragment, 3);
                    DocumentListActionHandler onError = new DocumentListActionHandler(documentsListFragment, 4);
                    ConsumerObserver observer = new ConsumerObserver(onSuccess, onError);
                    single.subscribe(observer);
                    // The observer is tracked in the fragment's disposables.
                    documentsListFragment.disposables.add(observer);
                }
                return;
            default:
                if (z) {
                    Intent intent = new Intent(documentsListFragment.hostActivity, CameraActivity.class);
                    // The camera starts with an empty temp-image name and the fragment's
                    // categoryId.
                    intent.putExtra("TEMP_IMAGE_FILE_NAME", "");
                    intent.putExtra("CAT_ID_TO_ADD_DOC", documentsListFragment.categoryId);
                    documentsListFragment.l0(intent);
                }
                return;
        }
    }
}
