// Stands for the Navigation library's NavDestination under its machine-made name (I = id,
// C = parent graph); navigation.Destination carries the readable names.
package x0;

/**
 * A node of a navigation graph: its id (I) and the graph holding it (C).
 */
public class w_2 {
    /** Kept for the companion access the callers make; destinations have no shared id. */
    public static int K;

    public int I;
    public y_2 C;
}
