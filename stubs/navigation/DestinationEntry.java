// Stands for the Navigation library's back stack entry / NavDeepLinkBuilder destination: a
// destination id with its arguments.
package navigation;

import android.os.Bundle;

/**
 * A destination id with its arguments; on the back stack it also holds the destination.
 */
public final class DestinationEntry {
    public final int destinationId;
    public final Bundle arguments;
    public Destination destination;

    public DestinationEntry(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }

    public DestinationEntry(Destination destination, Bundle arguments) {
        this(destination.id, arguments);
        this.destination = destination;
    }
}
