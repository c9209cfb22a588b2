/*
 * Shows the pages of one scanned document. onCreate finds the document from the intent extras by
 * id or by name, fills in a missing name or image directory from it, may prepare an interstitial
 * ad, and puts the list fragment in the fragment panel. The gallery fragment, the list fragment
 * and the back-stack count together decide what the back key does. onActivityResult sends a
 * changed document name to the list fragment and imported images to the gallery fragment. The
 * helper is released on pause, stop and destroy, and the disposables are cleared on stop.
 */
package com.galdetro.documentscanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;

import app.ads.AdHelper;
import app.ads.InterstitialAd;
import app.ads.bridge.MultiModeHandler;
import app.common.PageCallback;
import app.core.Document2;
import app.documentlist.DocumentListCallback;
import app.documentlist.GalleryCallback;
import app.documents.ui.ActionModeCallback;
import app.documents.ui.ListActionCallback;
import app.documents.ui.PagesAdapter;
import app.menu.MenuItemClickHandler;
import app.paging.ContextHolder;
import app.runnables.ActionRunnable;
import app.scan.callbacks.BaseScanActivity;
import app.scan.callbacks.DialogResultCallback;
import app.scan.callbacks.DocumentPagesCallback;

import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;

import io.reactivex.rxjava3.disposables.a_2;

import java.util.ArrayList;

import L0.x_2;
import i.o_2;
import p.n1_2;
import p0.K_2;
import p0.N_2;

public class DocumentPagesShowActivity extends BaseScanActivity implements
        DocumentListCallback, GalleryCallback, ActionModeCallback, ListActionCallback, PageCallback {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Created before the extras are read, so the error messages and flag checks work even when the
     * screen closes straight away.
     */
    public ContextHolder helper;

    /**
     * Both are read from the extras first. When either one is missing or empty, it is taken from
     * the resolved document.
     */
    public String docName, tempImageDir;

    public Document2 document;

    public DocumentPagesListFragment listFragment;
    public DocumentPagesGalleryFragment galleryFragment;

    /**
     * Left null when a full screen ad was already opened or the user is subscribed. onBackPressed
     * then navigates directly instead of showing an ad.
     */
    public InterstitialAd interstitialAd;
    public AdHelper adHelper;

    public final a_2 disposables = new a_2(0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x_2 delegateDefault = o_2.q;
        int compatFlag = n1_2.a;
        setContentView(R.layout.activity_pages_show);

        helper = new ContextHolder(this);
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null && !intentExtras.isEmpty()) {

            // getInt returns 0 when the key is absent, which sends the lookup down the name
            // branch.
            int docId = intentExtras.getInt("DOC_ID_KEY");
            docName = intentExtras.getString("FOLDER_FILENAME_FULL");
            tempImageDir = intentExtras.getString("TEMP_FINAL_IMAGE_DIR_NAME");

            MultiModeHandler handler = new MultiModeHandler(this);
            // A positive id wins. Otherwise the lookup uses the name extra, which may itself be
            // null.
            if (docId > 0) document = handler.getDocumentById(docId);
            else document = handler.findDocumentByName(docName);

            // Close the screen if the document could not be found
            if (document == null) {
                helper.showError("There was some error displaying the document.");
                finish();
            } else {
                if (docName == null || docName.isEmpty()) docName = document.getName();
                if (tempImageDir == null || tempImageDir.isEmpty())  tempImageDir = document.getFilePath(this);

                // Load ad helper
                adHelper = AdHelper.create(this);

                // Only load the interstitial if no full screen ad was opened yet and the user is not subscribed
                if (!helper.isFlagSet("fullScreenAdOpened") && !helper.isFlagSet("isSubscribed"))
                    this.interstitialAd = new InterstitialAd(this, this, getString(R.string.InterstitialAdId));
            }
        } else {
            // Close the screen if no document was passed
            helper.showError("There was some error displaying the document. Please try again.");
            finish();
        }

        // finish() does not end onCreate, so this check keeps the list fragment from being built
        // when there is no document.
        if (document != null) showListFragment();
    }

    public final void showListFragment() {

        listFragment = (DocumentPagesListFragment) B().G("list_fragment");
        // A new fragment is only built when the lookup by tag gives null. It carries the document
        // id under "param1".
        if (listFragment == null) {
            DocumentPagesListFragment fragment = new DocumentPagesListFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("param1", document.id);
            fragment.i0(arguments);
            listFragment = fragment;
        }

        N_2 manager = B();
        p0.a_2 transaction = new p0.a_2(manager);
        // Uses the same "list_fragment" tag that is checked at the start of this method.
        transaction.h(R.id.fragment_panel, listFragment, "list_fragment");
        transaction.e(false);
    }

    public final void showSelectionMenu(PagesAdapter adapter, ActionMode mode) {
        ArrayList items = adapter.getSelectedItems();

        // With no selected pages, no dialog is shown.
        if (items.size() == 0) return;

        // Entries are title, message, confirm label and cancel label. With two or more pages,
        // entries 0 and 1 switch to the plural strings, while the delete and cancel labels stay
        // the same.
        String[] optionsArray = new String[]{getString(R.string.delete_page_title), getString(R.string.delete_page_message), getString(R.string.delete), getString(R.string.cancel)};
        // Use the plural labels for the first two options when several pages are selected
        if (items.size() > 1) {
            optionsArray[0] = getString(R.string.delete_pages_title);
            optionsArray[1] = getString(R.string.delete_pages_message);
        }

        // Passes the selected items, the adapter and the action mode to the dialog's result
        // handling.
        DialogResultCallback listener = new DialogResultCallback(this, items, adapter, mode);
        helper.showItemsDialog(optionsArray, 0, listener, new MenuItemClickHandler(8));
    }

    @Override
    public final void onBackPressed() {
        // Order matters: unsaved gallery edits are saved instead of leaving, the gallery (on the
        // support back stack) is popped to return to the list, and only then is the screen left.
        if (galleryFragment != null && galleryFragment.J() && galleryFragment.hasUnsavedEdits) galleryFragment.saveEditedPage();
        else if (B().manager.getBackStackEntryCount() > 0) {
            N_2 manager = B();
            manager.z(new K_2(manager, null, -1), false);
        }
        else if (galleryFragment != null && galleryFragment.J()) showListFragment();
        else if (getIntent().getIntExtra("CAT_ID_TO_ADD_DOC", 0) > 0) {
            if (this.interstitialAd != null) this.interstitialAd.show(new DocumentPagesCallback(this, 0));
            else {
                Intent intent = new Intent(DocumentPagesShowActivity.this, CategoryActivity.class);
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target forward
                // instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityIfNeeded(intent, 0);
                finish();
            }
        } else {
            if (this.interstitialAd != null)
                this.interstitialAd.show(new DocumentPagesCallback(this, 1));
            else {
                Intent intent = new Intent(DocumentPagesShowActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityIfNeeded(intent, 0);
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        helper.release();
        helper.close();
    }

    @Override
    public final void onStop() {
        super.onStop();
        helper.release();
        disposables.c();
    }

    @Override
    public final void onPause() {
        super.onPause();
        helper.release();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1100 carries a possibly changed name. The name is stored even when the list
        // fragment can't show it. The title update and reload only run when the fragment exists,
        // passes J(), and the name is non-empty.
        if (resultCode == 1100) {
            String docNameIfChanged = data.getStringExtra("DOC_NAME_IF_CHANGED");

            this.docName = docNameIfChanged;
            if (listFragment == null || !listFragment.J() || listFragment == null || docName == null || docName.isEmpty())
                return;

            listFragment.titleText.setText(docName);
            listFragment.loadDocumentFromName();
        } else if (resultCode == 500 && galleryFragment != null) {
            String[] imagePaths = data.getStringArrayExtra("IMPORTED_IMAGES_PATHS");
            if (imagePaths != null && imagePaths.length >= 1) {
                galleryFragment.progressView.setVisibility(View.VISIBLE);
                galleryFragment.contentView.setVisibility(View.INVISIBLE);
                galleryFragment.pagesView.post(new ActionRunnable(17, galleryFragment, imagePaths));
            }
        }
    }
}
