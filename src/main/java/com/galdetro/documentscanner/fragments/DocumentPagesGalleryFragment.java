/*
 * Loads one document by id, shows its pages in a ViewPagerFixed through DocumentPagerAdapter, and
 * wires the text and sticker tool buttons, toolbar and panel buttons to listener objects that call
 * back into this fragment. M keeps the host and the GalleryCallback, N reads the arguments and
 * loads the document, and a0 then finds the views, loads the pages, sets listeners and looks up
 * the motion views on the host. saveEditedPage renders the page container over the current page's
 * image file, writes a thumbnail and records the modification time. R refreshes the host's list
 * fragment and drops the host reference.
 */
package com.galdetro.documentscanner.fragments;

import app.paging.ContextHolder;

import app.ads.bridge.MultiModeHandler;

import app.motion.MotionCallback;

import app.menu.MenuItemClickHandler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.utilities.ViewPagerFixed;
import com.galdetro.documentscanner.utilities.add_text.MotionView;

import app.core.Document2;

import app.core.Page;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.documentlist.PageGalleryClickListener;
import app.documentlist.GalleryActionCallback;
import app.documentlist.PanelToggleClickListener;
import app.documentlist.ViewActionClickListener;
import app.documentlist.DocumentFragmentListener;
import app.documentlist.GalleryCallback;

import app.preference.PageListHolder;

import app.documents.ui.DocumentPagerAdapter;

import p0.t_2;
import p0.w_2;

import app.entities.TextEntity;
import app.text.TextEditorDialog;
import app.entities.TextEntityData;

import app.pdf.ProcessorWrapper;

/**
 * Shows one document's pages in a pager and lets the current page be edited with tool views that
 * are looked up through the host activity. Saving renders the page container into the page's image
 * and thumbnail files.
 */
public class DocumentPagesGalleryFragment extends t_2 {

    /**
     * Index into pages of the shown page, which is also the page saveEditedPage overwrites; it
     * starts from "param2" and is shown one-based, so 0 appears as "1".
     */
    public int currentPosition = 0;
    public Document2 document;
    public MultiModeHandler documentRepository;
    /**
     * Replaced in loadPages by the repository result, which is null when no document was loaded.
     */
    public ArrayList pages;
    public ContextHolder fileHelper;

    public ViewPagerFixed viewPager;
    public DocumentPagerAdapter pagesAdapter;
    public TextView pageNumberText;
    public TextView pageCountText;

    public GalleryCallback galleryCallback;
    public LinearLayout editorToolbar;
    public FrameLayout pageContainer;
    public ImageView pageImageView;
    public BottomNavigationView bottomNavigation;
    // Views the host swaps while imported images load: the progress, the page and the pager
    public View progressView, contentView, pagesView;

    public PageListHolder loadingOverlay;
    public w_2 host;

    public MotionView motionView;
    public View drawToolView;
    public View textToolView;

    /**
     * Handed to motionView in a0 once the host's motion view has been found.
     */
    public final MotionCallback motionCallback = new MotionCallback(this, 20);
    public final AtomicReference editingTextRef = new AtomicReference<>();
    // Whether this page has unsaved edits
    public boolean hasUnsavedEdits = false;

    public DocumentPagesGalleryFragment() {
        // Required empty public constructor
    }


    /**
     * Inflates with attachToRoot false, so the caller attaches the returned view.
     */
    @Override
    public final View O(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_document_pages_gallery, container, false);
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        // A context that is an Activity must also be a w_2 or this cast throws; a context without
        // GalleryCallback is rejected below.
        if (context instanceof Activity)
            host = (w_2) context;

        if (context instanceof GalleryCallback)
            galleryCallback = (GalleryCallback) context;
        else
            throw new ClassCastException(context.toString() + " must implement callback");
    }

    @Override
    public final void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        // Without G the fragment leaves at once; otherwise "param3" selects the document, which is
        // read synchronously and may be null, in which case loadPages leaves the screen.
        if (G != null) {
            String mParam1 = G.getString("param1");
            currentPosition = G.getInt("param2");
            int documentId = G.getInt("param3");
            documentRepository = new MultiModeHandler(w());
            document = ((AppDatabase) documentRepository.database).documentDao().getDocumentById(documentId);
            pages = new ArrayList<Page>();
            fileHelper = new ContextHolder(w());
        } else {
            d0().onBackPressed();
        }


    }

    @Override
    public final void a0(View view, Bundle savedInstanceState) {
        // initUis must run first because loadPages and setListeners use the views it finds;
        // loadPages may already have called onBackPressed, yet the remaining setup still runs.
        initUis(view);
        loadPages(view);
        setListeners(view);
        // The motion views are looked up through the host activity (this view is attached to it)
        loadingOverlay = new PageListHolder(A());
        // These ids are resolved in the host's layout, not this fragment's view, and motionView is
        // dereferenced two lines below, so the host layout must contain them.
        motionView = (MotionView) host.findViewById(R.id.motion_view);
        drawToolView = host.findViewById(R.id.draw_tool_view);
        textToolView = host.findViewById(R.id.text_tool_view);

        // Hook up events
        motionView.setMotionViewCallback(motionCallback);
    }

    /**
     * Returns the currently selected Text Entity, if the user is using the Text Tool.
     */
    public final TextEntity getSelectedTextEntity() {
        // Null both when the motion view is missing and when the selection is not text;
        // openTextEditor relies on that null to do nothing.
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return null;
        }
    }

    private void setListeners(View view) {
        // Each tool button gets the same listener class with a distinct action code, 1 to 7; code
        // 0 is used for toolbar navigation in loadPages.
        view.findViewById(R.id.text_size_up).setOnClickListener(new PageGalleryClickListener(this, 1));
        view.findViewById(R.id.text_size_down).setOnClickListener(new PageGalleryClickListener(this, 2));
        view.findViewById(R.id.text_color).setOnClickListener(new PageGalleryClickListener(this, 3));
        view.findViewById(R.id.text_font).setOnClickListener(new PageGalleryClickListener(this, 4));
        view.findViewById(R.id.text_edit).setOnClickListener(new PageGalleryClickListener(this, 5));
        view.findViewById(R.id.text_delete).setOnClickListener(new PageGalleryClickListener(this, 6));
        view.findViewById(R.id.sticker_flip).setOnClickListener(new PageGalleryClickListener(this, 7));

        // register the page change listener on the pager
        DocumentFragmentListener pageChangeListener = new DocumentFragmentListener(this);
        // The pager's u0 list is created on first use so this listener is never added to a null
        // list.
        if (viewPager.u0 == null) {
            viewPager.u0 = new ArrayList<>();
        }
        viewPager.u0.add(pageChangeListener);

        Button toggleButton = view.findViewById(R.id.panel_toggle_button);
        Button actionButton = view.findViewById(R.id.panel_action_button);
        ScrollView panelScrollView = view.findViewById(R.id.panel_scroll);
        actionButton.setBackgroundColor(host.getResources().getColor(R.color.active_accent));
        ProcessorWrapper processor = new ProcessorWrapper(host);
        // Both panel listeners get the same scroll view and both buttons so either one can switch
        // the panel and the buttons together.
        toggleButton.setOnClickListener(new PanelToggleClickListener(this, processor, panelScrollView, toggleButton, actionButton));
        actionButton.setOnClickListener(new ViewActionClickListener(this, toggleButton, actionButton, panelScrollView, 0));
    }


    private void loadPages(View view) {
        new ArrayList<>();
        MultiModeHandler repository = new MultiModeHandler(host);
        pages = document == null ? null : repository.getPagesByDocument(document.id);
        // At least one page is needed; a null or empty list leaves the screen.
        if (pages != null && pages.size() >= 1) {
            pagesAdapter = new DocumentPagerAdapter(host, pages, document);
            viewPager.setAdapter(pagesAdapter);
            // Set after setAdapter so the position refers to the adapter's pages.
            viewPager.setCurrentItem(currentPosition);

            pageCountText = view.findViewById(R.id.page_text_view);
            // Shows the one-based number, so position 2 appears as "3".
            pageNumberText.setText(String.valueOf(currentPosition + 1));

            MaterialToolbar toolbar = view.findViewById(R.id.pages_toolbar);
            toolbar.setOnMenuItemClickListener(new MenuItemClickHandler(19));
            toolbar.setNavigationOnClickListener(new PageGalleryClickListener(this, 0));

            // bottom actions only when the document has pages
            if (!pages.isEmpty()) {
                pages.size();
                // GalleryActionCallback with code 0 handles the bottom actions.
                bottomNavigation.setOnItemSelectedListener(new GalleryActionCallback(this, 0));
            }
        } else {
            // no pages to show, leave the screen
            d0().onBackPressed();
        }


    }

    private void initUis(View view) {
        pageNumberText = view.findViewById(R.id.toolbar_title);
        editorToolbar = view.findViewById(R.id.add_text_toolbar);
        pageContainer = view.findViewById(R.id.add_text_frame);
        pageImageView = view.findViewById(R.id.gallery_page_image);
        bottomNavigation = view.findViewById(R.id.gallery_bottom_nav);
        viewPager = view.findViewById(R.id.document_pager);
        progressView = view.findViewById(R.id.progress_bar);
        // contentView and pagesView are aliases of pageContainer and viewPager, not separate
        // views.
        contentView = pageContainer;
        pagesView = viewPager;


    }


    @Override
    public final void R() {
        super.R();
        // The cast requires the GalleryCallback to be DocumentPagesShowActivity; its list
        // fragment's grid is refreshed only when that fragment exists and J() is true.
        DocumentPagesShowActivity galleryCallback = (DocumentPagesShowActivity) this.galleryCallback;
        if (galleryCallback.listFragment != null && galleryCallback.listFragment.J()) {
            if (galleryCallback.listFragment.pagesAdapter != null)
                galleryCallback.listFragment.pagesAdapter.notifyDataSetChanged();
        }
        // After this, methods that use host, such as saveEditedPage and openTextEditor, can no
        // longer run.
        host = null;

    }

    /**
     * Restores the pager, hides both tool views and the editor toolbar, then captures
     * pageContainer with no entity marked selected.
     */
    public final void saveEditedPage() {
        if (motionView.getSelectedEntity() != null) {
            motionView.getSelectedEntity().selected = false;
        }
        viewPager.setVisibility(View.VISIBLE);
        editorToolbar.setVisibility(View.INVISIBLE);
        drawToolView.setVisibility(View.GONE);
        textToolView.setVisibility(View.GONE);
        Page page = (Page) pages.get(currentPosition);
        View v = pageContainer;
        // The drawing cache is the container's bitmap, including the page image and any motion
        // entities drawn over it.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap b = v.getDrawingCache();
        FileOutputStream out = null;
        try {
            // The capture is the page as shown; it is saved at the page's own size.
            BitmapFactory.Options size = new BitmapFactory.Options();
            // Only the existing file's dimensions are decoded. When they are not positive, for
            // example because the file can't be read, the capture keeps its own size.
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(page.getImagePath(host), size);
            if (size.outWidth > 0 && size.outHeight > 0) b = Bitmap.createScaledBitmap(b, size.outWidth, size.outHeight, true);
            out = new FileOutputStream(page.getImagePath(host));
            // Overwrites the page image with the capture as JPEG at quality 96.
            b.compress(Bitmap.CompressFormat.JPEG, 96, out);
            out.flush();
            out.close();
            // create thumbnail here
            double ratio = (double) 420d / Math.max(b.getWidth(), b.getHeight());

            Bitmap thumb = Bitmap.createScaledBitmap(b, (int) (b.getWidth() * ratio), (int) (b.getHeight() * ratio), true);


            out = new FileOutputStream(page.getThumbnailPath(host));
            thumb.compress(Bitmap.CompressFormat.JPEG, 96, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            v.destroyDrawingCache();
        }
        // Puts the normal gallery menu back on the bottom navigation.
        bottomNavigation.getMenu().clear();
        bottomNavigation.inflateMenu(R.menu.menu_gallery_bottom);
        hasUnsavedEdits = false;

        // The same time is stored on the in-memory document and in the database.
        document.lastModified = fileHelper.currentTime();
        documentRepository.updateDocumentModified(document.id, document.lastModified);


        // The adapter reloads so the pager shows the newly written file.
        pagesAdapter.refresh();

        // The entities are now part of the saved image, so they are removed and the view is
        // redrawn empty.
        motionView.entities.clear();
        motionView.selectEntity(null);
        motionView.invalidate();
    }

    /**
     * Only acts when text is selected; the entity's current text is passed as "editor_text_arg",
     * and the dialog is shown through the host's fragment manager, so host must still be set.
     */
    public final void openTextEditor() {
        TextEntity textEntity = getSelectedTextEntity();
        if (textEntity != null) {
            String previousText = ((TextEntityData) textEntity.data).text;
            TextEditorDialog dialog = new TextEditorDialog(0);
            Bundle bundle = new Bundle();
            bundle.putString("editor_text_arg", previousText);
            dialog.setArguments(bundle);

            if (!dialog.isAdded()) {
                dialog.show(host.getFragmentManager(), TextEditorDialog.class.getName());
            }
        }
    }

}
