// Stands for Material's ExpandableWidget (a view that can be expanded, such as a FloatingActionButton).
package widgets;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * A widget with an expanded state.
 */
public interface Expandable extends ExpandableWidget {
}
