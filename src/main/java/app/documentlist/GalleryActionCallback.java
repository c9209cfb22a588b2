/*
 * Handles the page gallery's menu actions, along with the bitmaps and save results those actions
 * lead to. The menu handler a(...) reads the page at the fragment's currentPosition. Depending on
 * the item id, it rotates the page, opens the editor, shares, runs text recognition, prompts for
 * deletion, adds a text entity or starts an image import. Editing passes a mode-1 instance
 * straight to ImageLoader, and rotation wraps a mode-3 instance in a ThumbnailSaver. The mode
 * field picks what deliverBitmap does with a loaded image. saveModifiedDate stamps the document as
 * changed and refreshes the pager adapter.
 */
package app.documentlist;

import com.galdetro.documentscanner.R;

import app.core.Document2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.ImportImagesActivity;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;
import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.actions.PendingAction;
import app.core.Document;
import app.core.Page;
import app.documents.ui.DocumentPagerAdapter;
import app.documents.ui.PagesAdapter;
import app.entities.StickerAttributes;
import app.entities.StickerEntity;
import app.entities.TextEntity;
import app.entities.TextEntityData;
import app.entities.TextStyle;
import app.image.BitmapCallback;
import app.paging.ContextHolder;
import app.pdf.ThumbnailSaver;
import app.util.ImageLoader;

import p0.w_2;

public final class GalleryActionCallback implements g4.j, BitmapCallback {
    /**
     * Selects the branch deliverBitmap takes: 1 shows the image for editing, and any other value
     * adds it as a sticker. The Page constructor fixes it at 3.
     */
    public final int mode;
    public final DocumentPagesGalleryFragment fragment;

    /**
     * In mode 1, a null bitmap means nothing was loaded, so the fragment saves the edited page
     * instead. Otherwise the bitmap is shown, and the editor toolbar is resized to the rectangle
     * the image occupies on screen. That rectangle comes from mapping the drawable's bounds
     * through the ImageView's matrix. Example: a 1000×2000 drawable under a 0.5 scale maps to
     * 500×1000, so the toolbar becomes 500×1000 px.
     */
    @Override
    public void deliverBitmap(Bitmap bitmap) {
        switch (this.mode) {
            case 1:
                DocumentPagesGalleryFragment pages = this.fragment;
                if (bitmap == null) {
                    pages.saveEditedPage();
                    return;
                }
                pages.pageImageView.setImageBitmap(bitmap);
                ImageView imageView = pages.pageImageView;
                RectF rectF = new RectF();
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    imageView.getImageMatrix().mapRect(rectF, new RectF(drawable.getBounds()));
                }
                // If the view had no drawable, rectF stays empty and the toolbar gets 0×0. Rule 13
                // is RelativeLayout.CENTER_IN_PARENT, which centres the toolbar in its parent.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) rectF.width(), (int) rectF.height());
                layoutParams.addRule(13);
                pages.editorToolbar.setLayoutParams(layoutParams);
                return;
            default:
                // Every other mode adds the bitmap as a sticker sized against the motion view's
                // current width and height. The invalidate call redraws so the sticker appears at
                // once.
                DocumentPagesGalleryFragment pages2 = this.fragment;
                pages2.motionView.addEntity(new StickerEntity(new StickerAttributes(), bitmap, pages2.motionView.getWidth(), pages2.motionView.getHeight()));
                pages2.motionView.invalidate();
                return;
        }
    }

    /**
     * Returns false only when the list holds null at the current position. Every other item id,
     * matched or not, returns true.
     */
    @Override
    public boolean a(MenuItem menuItem) {
        DocumentPagesGalleryFragment pages = this.fragment;
        Page page = (Page) pages.pages.get(pages.currentPosition);
        if (page == null) {
            return false;
        }
        if (menuItem.getItemId() == R.id.gallery_rotate) {
            ContextHolder fileHelper = pages.fileHelper;
            w_2 host = pages.host;
            GalleryActionCallback callback = new GalleryActionCallback(pages, page);
            // Rotation loads the current page's image and hands it to a ThumbnailSaver built
            // around the page, the fragment's file helper and a mode-3 callback.
            ImageLoader.load(host, page.getImagePath(host), null, true, new ThumbnailSaver(fileHelper, page, host, callback), null);
        } else if (menuItem.getItemId() == R.id.gallery_edit) {
            // The bottom bar switches to the editor menu and hasUnsavedEdits is raised before the
            // image loads. The mode-1 callback then receives the page bitmap for editing.
            pages.bottomNavigation.getMenu().clear();
            pages.bottomNavigation.inflateMenu(R.menu.menu_gallery_editor);
            pages.hasUnsavedEdits = true;
            ImageLoader.load(pages.host, ((Page) pages.pages.get(pages.currentPosition)).getImagePath(pages.host), null, true, new GalleryActionCallback(pages, 1), null);
        } else if (menuItem.getItemId() == R.id.gallery_share) {
            ShareDocsBottomSheetDialog shareDocsBottomSheetDialog = new ShareDocsBottomSheetDialog(pages.host);
            Activity activity = pages.getActivity();
            // Sharing is skipped entirely when the fragment has no live activity, so the dialog is
            // not used on a finishing or destroyed one.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                List list = Collections.singletonList(pages.pages.get(pages.currentPosition));
                String name = pages.document.getName();
                // Only the current page is shared, as an image rather than a PDF. The dialog's
                // previous selection is cleared first, and the document name becomes the output
                // folder name. The request is sent only when the dialog has a host.
                shareDocsBottomSheetDialog.pdfMode = false;
                if (list != null) {
                    ArrayList selectedPages = shareDocsBottomSheetDialog.imageDocs;
                    selectedPages.clear();
                    selectedPages.addAll(list);
                    shareDocsBottomSheetDialog.outputFolderName = name;
                    w_2 hostActivity = shareDocsBottomSheetDialog.host;
                    if (hostActivity != null) {
                        shareDocsBottomSheetDialog.r0(new fragments.ShareRequest(hostActivity.B()), shareDocsBottomSheetDialog.getTag());
                    }
                }
            }
        } else if (menuItem.getItemId() == R.id.gallery_text) {
            GalleryCallback galleryCallback = pages.galleryCallback;
            List list = Collections.singletonList(page);
            String name = pages.document.getName();
            // galleryCallback must be a DocumentPagesShowActivity, or the cast throws. The task
            // gets a one-page list and the document name. The list screen's OCR item starts the
            // same task with its selection.
            DocumentPagesShowActivity activity = (DocumentPagesShowActivity) galleryCallback;
            tasks.TaskRunner.getInstance(activity).execute(activity, new remoteconfig.update.ConfigTaskCallback(activity, list, name, 4));
        } else if (menuItem.getItemId() == R.id.gallery_delete) {
            // The page is marked selected (the adapter's deleted flag) for the delete prompt only.
            page.deleted = true;
            // A throwaway adapter over just this page lets the activity's selection menu act on
            // one page, with no action mode to close.
            PagesAdapter pagesAdapter = new PagesAdapter(pages.host, Collections.singletonList(page), pages.document, pages.documentRepository, null);
            ((DocumentPagesShowActivity) pages.galleryCallback).showSelectionMenu(pagesAdapter, null);
        } else if (menuItem.getItemId() == R.id.editor_add_text) {
            // The toolbar becomes visible and the pager INVISIBLE, which hides the pager but keeps
            // its space in the layout.
            pages.editorToolbar.setVisibility(View.VISIBLE);
            pages.viewPager.setVisibility(View.INVISIBLE);
            TextEntityData textEntityData = new TextEntityData();
            TextStyle textStyle = new TextStyle();
            // -16777216 is 0xFF000000, opaque black.
            textStyle.color = -16777216;
            textStyle.size = 0.075f;
            textStyle.fontName = "Helvetica";
            textEntityData.style = textStyle;
            TextEntity textEntity = new TextEntity(textEntityData, pages.motionView.getWidth(), pages.motionView.getHeight(), pages.loadingOverlay);
            pages.motionView.addEntity(textEntity);
            // Halving the centre's y moves the new text upward: a centre at (540, 800) becomes
            // (540, 400).
            PointF center = textEntity.getCenter();
            center.y *= 0.5f;
            textEntity.moveTo(center);
            pages.motionView.invalidate();
            pages.openTextEditor();
        } else if (menuItem.getItemId() == R.id.editor_add_image) {
            Intent intent = new Intent(pages.host, ImportImagesActivity.class);
            intent.putExtra("ACTIVITY_IMPORT_IMAGE_TO", "AddImage");
            // The import activity is told it is adding an image, and is started under request code
            // 500.
            pages.launchActivity(500, intent);
        }
        return true;
    }

    public GalleryActionCallback(DocumentPagesGalleryFragment pages, int i) {
        this.mode = i;
        this.fragment = pages;
    }

    public GalleryActionCallback(DocumentPagesGalleryFragment pages, Page page) {
        this.mode = 3;
        this.fragment = pages;
    }

    /**
     * Does nothing unless bool is true; a null Boolean throws on unboxing. On true, the adapter's
     * document gets the current date both in memory and in the repository. The adapter is then
     * refreshed so the change shows.
     */
    public void saveModifiedDate(Boolean bool) {
        DocumentPagesGalleryFragment pages = this.fragment;
        if (bool.booleanValue()) {
            DocumentPagerAdapter pagesAdapter = pages.pagesAdapter;
            int position = pages.currentPosition;
            // The page at the current position must exist.
            pagesAdapter.items.get(position);
            Date date = ContextHolder.currentDate();
            Document2 document = pagesAdapter.document;
            document.lastModified = date;
            pagesAdapter.getRepository().updateDocumentModified(document.id, date);
            pages.pagesAdapter.refresh();
        }
    }
}
