/*
 * Forwards observed changes to a target chosen by kind: kinds 0 and 1 pass the new PageStore to
 * the DocumentsListFragment's submitPagedList, and any other kind writes the new String into a
 * TextView.
 */
package app.documentlist;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import app.paging.PageStore;

public final class DocumentsObserver implements Observer {
    // Selects how the observed value is handled.
    public final int kind;
    /**
     * Must be a DocumentsListFragment for kinds 0 and 1 and a TextView otherwise, or onChanged
     * throws ClassCastException.
     */
    public final Object target;

    public DocumentsObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                PageStore pagedList = (PageStore) obj;
                ((DocumentsListFragment) obj2).submitPagedList(pagedList);
                return;
            case 1:
                PageStore pagedList2 = (PageStore) obj;
                ((DocumentsListFragment) obj2).submitPagedList(pagedList2);
                return;
            default:
                String str = (String) obj;
                ((TextView) obj2).setText(str);
                return;
        }
    }
}
