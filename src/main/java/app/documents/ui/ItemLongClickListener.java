/*
 * Forwards a long click to onItemLongClick with the holder's adapter position, which is read when
 * the long click happens.
 */
package app.documents.ui;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemClickListener2 listener2;
    public final DocumentViewHolder holder;

    public ItemLongClickListener(DocumentViewHolder viewHolder, ItemClickListener2 itemClickListener2) {
        this.holder = viewHolder;
        this.listener2 = itemClickListener2;
    }

    @Override  // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int adapterPosition = this.holder.getAdapterPosition();
        // The listener's boolean is returned unchanged, so the listener decides whether the long
        // click counts as consumed.
        return this.listener2.onItemLongClick(view, adapterPosition);
    }
}
