// Stands for the Navigation library's Navigation.findNavController(activity, ...): one controller
// per activity, its graph read from the resource "mobile_navigation" (res/xml: the build's aapt has
// no res/navigation folder; a "navigation" resource of that name is taken first if present).
package app.util;

import android.app.Activity;

import java.util.WeakHashMap;

import navigation.GraphInflater;
import navigation.NavigationController;

/**
 * Finds (creating on first use) an activity's navigation controller.
 */
public final class ActivityNavigation {
    public static final String GRAPH_NAME = "mobile_navigation";
    private static final WeakHashMap<Activity, NavigationController> CONTROLLERS = new WeakHashMap<>();

    private ActivityNavigation() {
    }

    public static NavigationController findController(Activity activity) {
        NavigationController controller = CONTROLLERS.get(activity);
        if (controller == null) {
            controller = new NavigationController(activity);
            CONTROLLERS.put(activity, controller);
            int graphId = activity.getResources().getIdentifier(GRAPH_NAME, "navigation", activity.getPackageName());
            if (graphId == 0) {
                graphId = activity.getResources().getIdentifier(GRAPH_NAME, "xml", activity.getPackageName());
            }
            if (graphId != 0) {
                controller.setGraph(GraphInflater.inflate(activity, graphId));
            }
        }
        return controller;
    }
}
