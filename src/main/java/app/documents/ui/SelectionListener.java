package app.documents.ui;

import android.view.View;

/**
 * Receives a card's tap by position; the selection's bottom actions follow it.
 */
public interface SelectionListener {
    void onItemClick(View view, int position);
}
