package widgets;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A plain list layout in the given orientation.
 */
public class ListLayoutManager extends LinearLayoutManager {
    public ListLayoutManager(int orientation) {
        super(null, orientation, false);
    }
}
