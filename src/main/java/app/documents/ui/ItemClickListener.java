/*
 * Forwards a view click to the item listener with the holder's adapter position, choosing which
 * callback to use from a kind fixed at construction.
 */
package app.documents.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemClickListener2 listener;
    public final DocumentViewHolder holder;
    public final int kind;

    public ItemClickListener(DocumentViewHolder viewHolder, ItemClickListener2 itemClickListener, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.listener = itemClickListener;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reports the click through onItemSelect and any other value through onItemClick.
        // The position is read when the click happens, so it follows any moves the adapter made
        // after the row was bound.
        switch (this.kind) {
            case 0: {
                int adapterPosition = this.holder.getAdapterPosition();
                this.listener.onItemSelect(view, adapterPosition);
                return;
            }
            default: {
                int adapterPosition2 = this.holder.getAdapterPosition();
                this.listener.onItemClick(view, adapterPosition2);
                return;
            }
        }
    }
}
