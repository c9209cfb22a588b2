package app.documents.ui;

import android.view.View;

/**
 * Receives a card's long press by position; true when it was handled.
 */
public interface ItemLongClickListener2 {
    boolean onItemLongClick(View view, int position);
}
