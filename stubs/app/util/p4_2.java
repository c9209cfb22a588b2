// Stands for the Navigation library's NavGraph companion (findStartDestination) under its
// machine-made name.
package app.util;

import navigation.DestinationGraph;

public final class p4_2 {
    private p4_2() {
    }

    /** The graph's start destination, nested graphs followed. */
    public static x0.w_2 a(x0.y_2 graph) {
        return StartDestinations.find((DestinationGraph) graph);
    }
}
