package app.documentlist;

import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

/**
 * Holds the gallery fragment for the Y0.f_2 callback. It adds no methods of its own.
 */
public final class DocumentFragmentListener implements Y0.f_2 {
    public final DocumentPagesGalleryFragment fragment;

    public DocumentFragmentListener(DocumentPagesGalleryFragment pages) {
        this.fragment = pages;
    }

}
