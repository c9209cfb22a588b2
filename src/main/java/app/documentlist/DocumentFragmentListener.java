package app.documentlist;

import androidx.viewpager.widget.ViewPager;

import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

/**
 * Holds the gallery fragment for the page change callback. It adds no methods of its own.
 */
public final class DocumentFragmentListener implements ViewPager.OnPageChangeListener {
    public final DocumentPagesGalleryFragment fragment;

    public DocumentFragmentListener(DocumentPagesGalleryFragment pages) {
        this.fragment = pages;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The shown page changed: remember it and show its number (one-based). The text recognised
     * on the previous page no longer holds, so the panel recognises this page when opened.
     */
    @Override
    public void onPageSelected(int position) {
        fragment.currentPosition = position;
        fragment.editingTextRef.set(null);
        if (fragment.pageNumberText != null) {
            fragment.pageNumberText.setText(String.valueOf(position + 1));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
