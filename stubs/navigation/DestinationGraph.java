// Stands for the Navigation library's NavGraph (readable names over x0.y_2): child destinations,
// start destination and deep link matching.
package navigation;

import androidx.window.layout.s;

/**
 * A destination holding other destinations, one of them the start destination.
 */
public class DestinationGraph extends x0.y_2 {
    /** Kept for the companion access the callers make. */
    public static int COMPANION_MARKER;

    public int startDestinationId;

    public DestinationGraph(int id, CharSequence label) {
        super(id, label);
    }

    /** Adds a child and makes this graph its parent. */
    public void addDestination(Destination destination) {
        destination.parent = this;
        destination.C = this;
        nodes.put(destination.id, destination);
    }

    /**
     * The match for this graph's own deep links or, failing that, the first child's match.
     */
    @Override
    public LinkMatch matchDeepLink(s request) {
        LinkMatch match = super.matchDeepLink(request);
        if (match != null) {
            return match;
        }
        for (Destination child : nodes.values()) {
            LinkMatch childMatch = child.matchDeepLink(request);
            if (childMatch != null) {
                return childMatch;
            }
        }
        return null;
    }
}
