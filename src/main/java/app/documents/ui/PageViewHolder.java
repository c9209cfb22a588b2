/*
 * Holds the views for one page row and turns taps on that row into page-list actions. While the
 * list fragment has an action mode, a tap toggles the page's selection. Otherwise a tap shows the
 * gallery fragment at that page: it creates the fragment with the directory, position and document
 * id as arguments, or moves the existing fragment's pager, and then pushes it on the back stack. A
 * long tap when no action mode is running selects the page and starts the action mode. Both
 * handlers reach the activity through fields of the adapter that created this holder.
 */
package app.documents.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.callbacks.PagerPositionListener;

import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;

import fragments.FragmentController;
import fragments.FragmentTransactionRecord;

import pager.PageViewPager;

public final class PageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {
    public final PagesAdapter adapter;
    public final ImageView checkIcon;
    public final ImageView thumbnail;

    public final TextView pageNumber;
    public final TextView pageTitle;

    /**
     * The view lookups assume the inflated layout contains all four ids. The holder registers
     * itself as both the click and the long-click listener for the whole row.
     */
    public PageViewHolder(PagesAdapter pagesListAdapter2, View itemView) {
        super(itemView);
        this.adapter = pagesListAdapter2;
        this.thumbnail = (ImageView) itemView.findViewById(R.id.page_thumbnail);
        this.pageNumber = (TextView) itemView.findViewById(R.id.text_page_set);
        this.pageTitle = (TextView) itemView.findViewById(R.id.page_title);
        this.checkIcon = (ImageView) itemView.findViewById(R.id.page_check_icon);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // In page mode, showActivity holds the hosting activity. When it is null, the tap is
        // ignored.
        PageClickHandler callback = (PageClickHandler) adapter.showActivity;
        if (callback != null) {
            int adapterPosition = getAdapterPosition();
            DocumentPagesListFragment listFragment =
                    ((DocumentPagesShowActivity)callback).listFragment;
            if (listFragment != null) {
                // An active action mode means the list is in selection mode, so a tap only flips
                // this page's selection and does not open it.
                if (listFragment.actionMode != null) {
                    listFragment.pagesAdapter.toggleSelection(Integer.valueOf(adapterPosition));
                } else {

                    DocumentPagesShowActivity docPagesActivity = (DocumentPagesShowActivity)
                            listFragment.listCallback;

                    // Looking the fragment up by tag first reuses a gallery already registered
                    // with the screen manager, so repeated taps do not build a fresh instance each
                    // time.
                    docPagesActivity.galleryFragment = (DocumentPagesGalleryFragment)docPagesActivity
                            .getScreenManager().findByTag("gallery_fragment");

                    if (docPagesActivity.galleryFragment == null) {
                        String tempImageDir = docPagesActivity.tempImageDir;
                        int documentId = docPagesActivity.document.id;
                        DocumentPagesGalleryFragment galleryFragment =
                                new DocumentPagesGalleryFragment();
                        // A new gallery receives the temp image directory, the tapped position and
                        // the document id under param1, param2 and param3. For example, tapping
                        // the third row passes 2 as param2.
                        Bundle argument = new Bundle();
                        argument.putString("param1", tempImageDir);
                        argument.putInt("param2", adapterPosition);
                        argument.putInt("param3", documentId);
                        galleryFragment.setArguments(argument);
                        docPagesActivity.galleryFragment = galleryFragment;
                    } else {

                        // An existing gallery is moved to the tapped page. If its pager does not
                        // exist yet, its stored position is left unchanged and only the replace
                        // below runs.
                        PageViewPager viewPager = docPagesActivity.galleryFragment.viewPager;
                        if (viewPager != null) {
                            docPagesActivity.galleryFragment.currentPosition = adapterPosition;
                            viewPager.setCurrentItem(adapterPosition);
                        }
                    }

                    screens.ScreenManager supportFragmentManagrEr = docPagesActivity.getScreenManager();

                    // The gallery container is replaced and the record is added to the back stack,
                    // so the back action returns to the list.
                    FragmentTransactionRecord backStackRecord = new FragmentTransactionRecord(supportFragmentManagrEr);
                    backStackRecord.replace(R.id.galleryContainer, docPagesActivity.galleryFragment, "gallery_fragment");
                    backStackRecord.addToBackStack(null);
                    backStackRecord.commit(false);

                    screens.ScreenManager supportFragmentManagrEr2 = docPagesActivity.getScreenManager();
                    // A PagerPositionListener carrying the tapped position is registered with the
                    // screen manager's change listeners after the transaction is committed.
                    PagerPositionListener pagerPositionListener =
                            new PagerPositionListener(docPagesActivity, adapterPosition);
                    supportFragmentManagrEr2.changeListeners.add(pagerPositionListener);

                }
            }
        }
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // Without a page-click host the long tap returns false, so the event is not consumed.
        PageClickHandler listener = (PageClickHandler) this.adapter.showActivity;
        boolean z = false;
        if (listener == null) {
            return false;
        }

        // In page mode the searchQuery field holds the activity as a long-click handler, so it is
        // cast back to the activity here.
        DocumentPagesShowActivity callback = (DocumentPagesShowActivity) (PageLongClickHandler) this.adapter.searchQuery;
        int adapterPosition = getAdapterPosition();
        DocumentPagesListFragment listFragment = callback.listFragment;
        // Only a long tap outside an action mode starts selection. It marks this page, rebinds
        // every row so they show check icons, starts the action mode with the fragment passed in,
        // and returns true to consume the event. While a mode is already running, the long tap
        // returns false.
        if (listFragment != null && listFragment.actionMode == null) {

            listFragment.pagesAdapter.toggleSelection(Integer.valueOf(adapterPosition));
            listFragment.pagesAdapter.notifyDataSetChanged();
            listFragment.actionMode = listFragment.activityHost.startActionMode(listFragment);
            z = true;
            view.setSelected(true);
        }

        return z;
    }
}
