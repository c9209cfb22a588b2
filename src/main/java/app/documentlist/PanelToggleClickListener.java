/*
 * Opens the recognised-text panel over the page gallery. When editingTextRef is empty, it first
 * starts recognition on the current page's image file through the ProcessorWrapper, reporting to
 * an ActionDispatcher. It then shows the panel and hides the pager. Finally it marks the first
 * button with the active colour and the second with the inactive one.
 */
package app.documentlist;

import com.galdetro.documentscanner.R;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

import java.io.File;
import java.io.IOException;

import app.core.Page;

import app.pdf.ProcessorWrapper;

import app.dispatch.ActionDispatcher;

public final class PanelToggleClickListener implements View.OnClickListener {
    public final DocumentPagesGalleryFragment fragment;
    public final ProcessorWrapper loader;
    public final ScrollView panel;
    public final Button firstButton;
    public final Button secondButton;

    public PanelToggleClickListener(DocumentPagesGalleryFragment pages, ProcessorWrapper documentReader, ScrollView scrollView, Button button, Button button2) {
        this.fragment = pages;
        this.loader = documentReader;
        this.panel = scrollView;
        this.firstButton = button;
        this.secondButton = button2;
    }

    @Override
    public final void onClick(View view) {
        DocumentPagesGalleryFragment pages = this.fragment;
        // DocumentFragmentListener clears editingTextRef on each page change, so a new page is
        // recognised on the next open. A held value skips recognition and only opens the panel.
        if (pages.editingTextRef.get() == null) {
            // With no pages, or a null page at the current position, the click does nothing and
            // the panel stays closed.
            if (pages.pages.size() <= 0 || pages.pages.get(pages.currentPosition) == null) {
                return;
            }
            pages.fileHelper.showToast(R.string.recognizing_text);
            Page page = (Page) pages.pages.get(pages.currentPosition);
            String imagePath = page.getImagePath(pages.host);
            ActionDispatcher actionDispatcher = new ActionDispatcher(16, pages, page);
            ProcessorWrapper documentReader = this.loader;
            try {
                // The image is read from the page's file path as a file Uri. If reading throws
                // IOException, the dispatcher's onError gets null, and the panel still opens
                // below.
                documentReader.detectImage(k6.a_2.a((Context) documentReader.host, Uri.fromFile(new File(imagePath))), actionDispatcher);
            } catch (IOException e) {
                actionDispatcher.onError(null);
                e.printStackTrace();
            }
        }
        this.panel.setVisibility(ScrollView.VISIBLE);
        pages.viewPager.setVisibility(View.GONE);
        int color = pages.host.getResources().getColor(R.color.active_accent);
        this.firstButton.setBackgroundColor(color);
        int color2 = pages.host.getResources().getColor(R.color.inactive_gray);
        this.secondButton.setBackgroundColor(color2);
    }
}
