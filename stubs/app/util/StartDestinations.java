// Stands for the Navigation library's NavGraph.findStartDestination: the start destination of a
// graph, following nested graphs down to a plain destination.
package app.util;

import navigation.Destination;
import navigation.DestinationGraph;

/**
 * Finds where a graph really starts.
 */
public final class StartDestinations {
    private StartDestinations() {
    }

    public static Destination find(DestinationGraph graph) {
        Destination start = graph;
        while (start instanceof DestinationGraph) {
            DestinationGraph nested = (DestinationGraph) start;
            start = nested.nodes.get(nested.startDestinationId);
        }
        return start;
    }
}
