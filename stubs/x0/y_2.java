// Stands for the Navigation library's NavGraph under its machine-made name (y = findNode).
package x0;

import java.util.LinkedHashMap;

import navigation.Destination;

/**
 * Graph node holding child destinations by id.
 */
public class y_2 extends Destination {
    /** Kept for the companion access the callers make. */
    public static int P;

    public final LinkedHashMap<Integer, Destination> nodes = new LinkedHashMap<>();

    public y_2(int id, CharSequence label) {
        super(id, label);
    }

    /**
     * Finds the child with this id; with searchParents, the enclosing graphs are asked too.
     */
    public final Destination y(int id, boolean searchParents) {
        Destination node = nodes.get(id);
        if (node != null) {
            return node;
        }
        if (searchParents && C != null) {
            return C.y(id, true);
        }
        return null;
    }
}
