/*
 * Lets the user choose images to import from the device's folders. onCreate loads the folder and
 * image lists. When both are non-empty, it builds an "all images" entry ahead of the real folders
 * for a bottom sheet. Picking a sheet entry reloads images for that folder's path, or for all
 * folders at position 0, and pushes them into the import fragment's adapter. The import button's
 * text and enabled state follow the selected count, which is refreshed on resume. The back key
 * returns to the camera screen or just finishes, depending on importTarget.
 */
package com.galdetro.documentscanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.documentlist.ImportImagesCallback;
import app.imports.ImageFolder;
import app.imports.ImportListener;
import app.imports.SheetListener;
import app.paging.ContextHolder;
import app.scan.callbacks.ImportActionClickListener;
import app.ui.menu.MenuAdapter;
import app.util.ImageFolderLoader;

import com.google.android.material.appbar.MaterialToolbar;
import com.galdetro.documentscanner.fragments.ImportImagesFragment;
import com.galdetro.documentscanner.utilities.bottom_sheets.ImageFoldersBottomSheet;

import io.reactivex.rxjava3.disposables.a_2;

import java.util.ArrayList;
import java.util.Objects;

import L0.x_2;
import i.k_2;
import i.o_2;
import i.s;
import p.n1_2;
import p0.N_2;
import w3.r4_2;

public class ImportImagesActivity extends k_2 implements
        ImportListener, ImportImagesCallback, SheetListener {

    public ContextHolder helper;

    /**
     * Holds only the real folders. The sheet list has an extra entry at index 0, so sheet
     * positions map to folders at position minus one.
     */
    public ArrayList<ImageFolder> folders;
    public ArrayList<String> images;
    public s imageData;

    public Button importButton;
    public LinearLayout folderSelector;
    public TextView folderLabel;
    public ImageFoldersBottomSheet folderSheet;
    public MaterialToolbar toolbar;

    /**
     * Sheet position last chosen, where 0 is the "all images" entry.
     */
    public int currentFolderIndex = 0;

    /**
     * Import images can be either intended to return result or then launch scan activity
     */
    public String importTarget;

    /**
     * The launching intent must carry extras, because onCreate reads "ACTIVITY_IMPORT_IMAGE_TO"
     * from them without a null check.
     */
    public Bundle intentExtras;
    public ImportImagesFragment importFragment;

    public final a_2 disposables = new a_2(0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x_2 delegateDefault = o_2.q;
        int compatFlag = n1_2.a;
        setContentView(R.layout.activity_image_import);

        helper = new ContextHolder(this);

        toolbar = findViewById(R.id.toolbar);
        importButton = findViewById(R.id.image_import);
        folderSelector = findViewById(R.id.folder_selector);
        folderLabel = findViewById(R.id.home_title_text);

        intentExtras = getIntent().getExtras();
        importTarget = intentExtras.getString("ACTIVITY_IMPORT_IMAGE_TO");

        // An empty path asks for images from all folders. The folder list and image list are then
        // taken from the result.
        imageData = ImageFolderLoader.loadImageFolders(this, "");
        if (imageData != null) {
            folders = (ArrayList) imageData.D;
            images = (ArrayList) imageData.C;

            if (folders.size() > 0 && images.size() > 0) {
                ArrayList<ImageFolder> importFolders = new ArrayList<>();
                // Made-up "all" entry: it counts every image, has an empty path and borrows the
                // first real folder's thumbnail. Example: folders A with 3 images and B with 2
                // give the sheet list [All (5), A, B].
                ImageFolder importFolder = new ImageFolder();
                importFolder.count = ((ArrayList) imageData.C).size();
                importFolder.name = getResources().getString(R.string.import_images_activity_folder_name_all);
                importFolder.path = "";
                importFolder.thumbnail = folders.get(0).thumbnail;
                importFolders.add(importFolder);
                importFolders.addAll(folders);

                folderLabel.setText(getResources().getString(R.string.import_images_activity_folder_name_all));
                folderSheet = new ImageFoldersBottomSheet(this, importFolders);
                // The folder selector is only made visible here, so it stays in its layout state
                // when no folders or images were found.
                folderSelector.setVisibility(View.VISIBLE);
            }
        }

        H(toolbar);
        r4_2 actionBar = E();
        Objects.requireNonNull(actionBar);
        actionBar.o();
        r4_2 homeActionBar = E();
        Objects.requireNonNull(homeActionBar);
        homeActionBar.m(true);

        // Let the window draw the system bar backgrounds
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.import_status_bar));

        // Set selected image count
        updateImportButton(0);

        // Import button listener
        importButton.setOnClickListener(new ImportActionClickListener(this, 0));

        // Folder selector listener
        folderSelector.setOnClickListener(new ImportActionClickListener(this, 1));

        // Create the import fragment when starting fresh or when none is kept yet
        if (savedInstanceState == null) {

            // Initialize import images fragment
            importFragment = new ImportImagesFragment();
        } else if (importFragment == null) {

            // Keep the fragment restored with the saved state, or initialize one if none was kept
            importFragment = (ImportImagesFragment) B().G("import_images_fragment");
            if (importFragment == null) importFragment = new ImportImagesFragment();
        }

        // Load import images fragment
        if (importFragment != null && !importFragment.isAdded()) {

            N_2 manager = B();
            p0.a_2 transaction = new p0.a_2(manager);
            transaction.h(R.id.import_panel, importFragment, "import_images_fragment");
            // The fragment is added to the back stack under a null name.
            transaction.c(null);
            transaction.p = true;
            transaction.e(false);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // The platform fragment manager's count must exceed 1 before a pop. Otherwise only the
        // importTarget values "ScanActivity" and "AddImage" lead anywhere further.
        if (getFragmentManager().getBackStackEntryCount() > 1) {

            // Pop the back stack
            getFragmentManager().popBackStack();
        } else if (importTarget.contentEquals("ScanActivity")) {

            Intent intent = new Intent(this, CameraActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityIfNeeded(intent, 0);
            finish();
        } else if (importTarget.contentEquals("AddImage")) {

            // Back with no results
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.c();
        helper.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        helper.release();
    }

    @Override
    public final void onStop() {
        super.onStop();
        helper.release();
        disposables.c();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    public final void updateImportButton(int count) {

        // Any count below 1, including a negative one, disables the button. The count is put into
        // the label either way, e.g. 3 enables it and shows 3.
        if (count < 1) importButton.setEnabled(false);
        else importButton.setEnabled(true);

        importButton.setText(getResources().getString(R.string.import_images_activity_import_btn_text, count));
    }

    @Override
    public final void onItemSelected(View view, int position) {
        // Without a sheet, which means onCreate found no folders or no images, a selection does
        // nothing.
        if (folderSheet == null) return;

        if (importFragment != null) {
            // Position 0, or anything below it, is the "all" entry and reloads with an empty path.
            // Position n above 0 maps to folders.get(n - 1), so position 2 loads the second real
            // folder.
            if (position <= 0) {
                folderLabel.setText(getResources().getString(R.string.import_images_activity_folder_name_all));

                // Refresh current fragment
                s imageDataAll = ImageFolderLoader.loadImageFolders(this, "");
                images = (ArrayList) imageDataAll.C;
            } else {

                // Refresh current fragment
                folderLabel.setText(folders.get(position - 1).name);
                s imageDataSelective = ImageFolderLoader.loadImageFolders(this, folders.get(position - 1).path);
                images = (ArrayList) imageDataSelective.C;
            }

            // Notify the adapter in import images fragment
            MenuAdapter imageAdapter = importFragment.imageAdapter;
            // Replacing the items and notifying the adapter redraws the fragment's grid with the
            // chosen folder's images.
            imageAdapter.items = images;
            imageAdapter.notifyDataSetChanged();
        }

        // Update current import folder index
        currentFolderIndex = position;

        // Forward the selection to the bottom sheet and close it
        folderSheet.onItemSelected(view, position);
        folderSheet.dismiss();
    }

    @Override
    public final void onSheetDismissed() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (importFragment != null && importFragment.isAdded()) {

            MenuAdapter imageAdapter = importFragment.imageAdapter;
            if (imageAdapter != null) {
                // The adapter's settings list is taken as the current selection; null counts as
                // zero.
                ArrayList selected = (ArrayList) imageAdapter.settings;
                updateImportButton(selected != null ? selected.size() : 0);
            }
        }
    }
}
