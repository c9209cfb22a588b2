// Stands for the Navigation library's NavDeepLinkBuilder: builds the task stack (an intent for
// the activity carrying the deep link ids and arguments) that leads to given destinations.
package deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayDeque;
import java.util.ArrayList;

import navigation.Destination;
import navigation.DestinationEntry;
import navigation.DestinationGraph;
import navigation.NavigationController;

/**
 * Builds a deep link into an activity's navigation graph.
 */
public final class DeepLinkBuilder {
    public final Context context;
    /** The launch intent (an Intent). */
    public final Object intent;
    /** The graph (a DestinationGraph). */
    public Object graph;
    /** The destinations to lead to (an ArrayList of DestinationEntry). */
    public final Object destinations = new ArrayList<DestinationEntry>();

    public DeepLinkBuilder(NavigationController controller) {
        this.context = controller.a;
        Intent launch;
        if (context instanceof Activity) {
            launch = new Intent(context, context.getClass());
        } else {
            launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch == null) {
                launch = new Intent();
            }
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.intent = launch;
        this.graph = controller.getGraph();
    }

    /** Throws when a destination id is not in the graph. */
    public void verifyDestinations() {
        for (DestinationEntry entry : entries()) {
            if (NavigationController.findDestination((DestinationGraph) graph, entry.destinationId) == null) {
                throw new IllegalArgumentException("Navigation destination " + entry.destinationId
                        + " cannot be found in the navigation graph " + graph);
            }
        }
    }

    /**
     * Puts each destination's full id path and arguments into the intent and returns the task
     * stack that starts it.
     */
    public TaskStackBuilder createTaskStack() {
        if (entries().isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
        }
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Bundle> args = new ArrayList<>();
        for (DestinationEntry entry : entries()) {
            Destination destination = NavigationController.findDestination((DestinationGraph) graph, entry.destinationId);
            if (destination == null) {
                throw new IllegalArgumentException("Navigation destination " + entry.destinationId
                        + " cannot be found in the navigation graph " + graph);
            }
            ArrayDeque<Integer> path = new ArrayDeque<>();
            for (Destination d = destination; d != null; d = d.parent) {
                path.addFirst(d.id);
                if (d == graph) {
                    break;
                }
            }
            for (int id : path) {
                // Each id on the path gets the entry's arguments, so both lists stay aligned.
                ids.add(id);
                args.add(entry.arguments);
            }
        }
        int[] idArray = new int[ids.size()];
        for (int i = 0; i < idArray.length; i++) {
            idArray[i] = ids.get(i);
        }
        Intent launch = (Intent) intent;
        launch.putExtra(NavigationController.KEY_DEEP_LINK_IDS, idArray);
        launch.putParcelableArrayListExtra(NavigationController.KEY_DEEP_LINK_ARGS, args);
        TaskStackBuilder stack = TaskStackBuilder.create(context).addNextIntentWithParentStack(new Intent(launch));
        for (int i = 0; i < stack.getIntentCount(); i++) {
            stack.editIntentAt(i).putExtra("android-support-nav:controller:deepLinkIntent", launch);
        }
        return stack;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<DestinationEntry> entries() {
        return (ArrayList<DestinationEntry>) destinations;
    }
}
