// Stands for the Navigation library's NavDestination.DeepLinkMatch: the matched destination and
// the arguments taken from the link.
package navigation;

import android.os.Bundle;

/**
 * A deep link matched to a destination.
 */
public final class LinkMatch {
    public final Destination destination;
    public final Bundle arguments;

    public LinkMatch(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
