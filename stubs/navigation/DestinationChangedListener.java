// Stands for the Navigation library's NavController.OnDestinationChangedListener.
package navigation;

import android.os.Bundle;

/**
 * Told each time the controller's current destination changes.
 */
public interface DestinationChangedListener {
    void onDestinationChanged(NavigationController controller, Destination destination, Bundle arguments);
}
