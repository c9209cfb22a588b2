/*
 * Shows a bottom sheet that lists image folders vertically and tracks which folder is highlighted.
 * The constructor walks the context's wrapper chain to find the hosting BaseActivity, and it keeps
 * the original context for the adapter. onCreateView builds an ImageFolderAdapter over the given
 * folder list, starting at selectedIndex. A selection callback changes only the adapter's
 * highlighted position, so the view must exist before any selection arrives.
 */
package com.galdetro.documentscanner.utilities.bottom_sheets;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galdetro.documentscanner.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import gallery.FolderSelectionListener;
import gallery.ImageFolderAdapter;

import widgets.ListLayoutManager;

public class ImageFoldersBottomSheet extends BottomSheetDialogFragment implements FolderSelectionListener {
    public final List folders;
    public final Context appContext;
    public ImageFolderAdapter imageFolderAdapter;
    public int selectedIndex = 0;
    public final BaseActivity host;

    /**
     * The form the fragment manager uses when it re-creates a shown sheet (after a rotation): it
     * has no folders of its own, and the screen's selector opens a new sheet with them.
     */
    public ImageFoldersBottomSheet() {
        this(null, new ArrayList());
    }

    /**
     * The loop stops at the first BaseActivity in the chain. For a ContextThemeWrapper around a
     * BaseActivity, one getBaseContext step reaches the activity. A null context, or a chain that
     * ends in a context that is not a wrapper, leaves host null; the no-argument form always gives
     * null.
     */
    public ImageFoldersBottomSheet(Context context, ArrayList folders) {
        // Unwrap the context until the hosting activity is found
        Context baseContext = context;
        while (true) {
            if (!(baseContext instanceof ContextWrapper)) {
                baseContext = null;
                break;
            }
            if (baseContext instanceof BaseActivity) {
                break;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        this.host = (BaseActivity) baseContext;
        // appContext keeps the context exactly as passed, not the unwrapped activity.
        this.appContext = context;
        this.folders = folders;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_folders_dialog, container, false);
        final RecyclerView rvFolders = view.findViewById(R.id.gallery_folders_rv);
        // selectedIndex is read only here, and onItemSelected never changes it, so a re-created
        // view highlights selectedIndex again rather than the folder tapped last.
        imageFolderAdapter = new ImageFolderAdapter(appContext, folders, selectedIndex);
        rvFolders.setAdapter(imageFolderAdapter);
        rvFolders.setHasFixedSize(true);
        getActivity();
        rvFolders.setLayoutManager(new ListLayoutManager(RecyclerView.VERTICAL));
        return view;
    }

    @Override
    public final void onItemSelected(View view, int position) {
        // imageFolderAdapter is null until onCreateView has run. notifyDataSetChanged redraws
        // every row, which also clears the row that was highlighted before.
        imageFolderAdapter.selected = position;
        imageFolderAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSheetDismissed() {

    }
}
