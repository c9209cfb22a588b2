/*
 * Back-stack listener that fires once. After a screen change, if the gallery fragment is attached,
 * it moves the fragment's pager to the stored position and then unregisters itself. Until the
 * fragment is attached it stays registered and tries again on each later change.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.DocumentPagesShowActivity;

import pager.PageViewPager;
import screens.BackStackListener;
import screens.ScreenFragment;

public final class PagerPositionListener implements BackStackListener {
    public final DocumentPagesShowActivity activity;
    public final int position;

    public PagerPositionListener(DocumentPagesShowActivity fragmentActivity, int position) {
        this.activity = fragmentActivity;
        this.position = position;
    }

    /**
     * Only onChanged acts; the start and commit events are ignored.
     */
    @Override
    public final void onChangeStarted(ScreenFragment fragment, boolean flag) {
    }

    @Override
    public final void onChanged() {
        DocumentPagesShowActivity activity = this.activity;
        if (activity.galleryFragment.isAttached()) {
            PageViewPager pageViewPager = activity.galleryFragment.viewPager;
            // The pager may not exist yet; the listener is still removed below, so the position is
            // not applied later.
            if (pageViewPager != null) {
                pageViewPager.setCurrentItem(this.position);
            }
            activity.getScreenManager().changeListeners.remove(this);
        }
    }

    @Override
    public final void onChangeCommitted(ScreenFragment fragment, boolean flag) {
    }
}
