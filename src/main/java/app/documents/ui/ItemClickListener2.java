/*
 * Receives taps, long taps and selection events for a card position.
 */
package app.documents.ui;

import android.view.View;

public interface ItemClickListener2 {
    void onItemClick(View view, int position);

    boolean onItemLongClick(View view, int position);

    void onItemSelect(View view, int position);
}
