package app.documents.ui;

import android.view.View;

/**
 * Receives a card's select tap by position.
 */
public interface ItemSelectListener {
    void onItemSelect(View view, int position);
}
