// Stands for the Navigation library's NavController (readable names over x0.A_2): the graph, the
// back stack of destinations, destination listeners, navigate/pop and deep link handling.
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps an activity's place in its navigation graph.
 */
public class NavigationController extends x0.A_2 {
    public static final String KEY_DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds";
    public static final String KEY_DEEP_LINK_ARGS = "android-support-nav:controller:deepLinkArgs";

    public final Activity activity;
    public DestinationGraph graph;
    public final ArrayDeque<DestinationEntry> backStack = new ArrayDeque<>();
    public final ArrayList<DestinationChangedListener> listeners = new ArrayList<>();
    /** Set once the launch intent's deep link has been followed. */
    public boolean deepLinkHandled;

    public NavigationController(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Sets the graph, then follows the launch intent's deep link or, without one, shows the start
     * destination.
     */
    public void setGraph(DestinationGraph graph) {
        this.graph = graph;
        backStack.clear();
        Intent intent = activity != null ? activity.getIntent() : null;
        if (intent == null || !handleDeepLink(intent)) {
            navigate(graph, null, null);
        }
    }

    public DestinationGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public Destination getCurrentDestination() {
        DestinationEntry last = backStack.peekLast();
        return last != null ? last.destination : null;
    }

    /** The number of back stack entries that are not graphs. */
    public int getDestinationCountOnBackStack() {
        int count = 0;
        for (DestinationEntry entry : backStack) {
            if (!(entry.destination instanceof DestinationGraph)) {
                count++;
            }
        }
        return count;
    }

    /** The destination with this id in the graph (the graph itself included), or null. */
    public static Destination findDestination(DestinationGraph graph, int destinationId) {
        if (graph.id == destinationId) {
            return graph;
        }
        Destination node = graph.nodes.get(destinationId);
        if (node != null) {
            return node;
        }
        for (Destination child : graph.nodes.values()) {
            if (child instanceof DestinationGraph) {
                Destination found = findDestination((DestinationGraph) child, destinationId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void addDestinationListener(DestinationChangedListener listener) {
        listeners.add(listener);
        DestinationEntry last = backStack.peekLast();
        if (last != null) {
            listener.onDestinationChanged(this, last.destination, last.arguments);
        }
    }

    public void removeDestinationListener(DestinationChangedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Navigates to a destination; a graph leads on to its start destination. With options, the
     * back stack is first popped up to options.popUpTo, and a single-top navigation to the
     * current destination only replaces its arguments.
     */
    public void navigate(Destination destination, Bundle args, x0.C_2 options) {
        if (options != null && options.popUpTo != -1) {
            popBackStack(options.popUpTo, options.popUpToInclusive, options.popUpToSaveState);
        }
        Bundle arguments = destination.addDefaultArguments(args);
        Destination current = getCurrentDestination();
        if (options != null && options.singleTop && current != null && current.id == destination.id) {
            backStack.pollLast();
            backStack.addLast(new DestinationEntry(destination, arguments));
        } else {
            if (backStack.isEmpty()) {
                // The enclosing graphs go first, outermost at the bottom.
                ArrayDeque<DestinationGraph> parents = new ArrayDeque<>();
                for (DestinationGraph p = destination.parent; p != null; p = p.parent) {
                    parents.addFirst(p);
                }
                for (DestinationGraph p : parents) {
                    backStack.addLast(new DestinationEntry(p, null));
                }
            }
            backStack.addLast(new DestinationEntry(destination, arguments));
        }
        if (destination instanceof DestinationGraph) {
            DestinationGraph nested = (DestinationGraph) destination;
            Destination start = nested.nodes.get(nested.startDestinationId);
            if (start == null) {
                throw new IllegalArgumentException("navigation destination 0x" + Integer.toHexString(nested.startDestinationId)
                        + " is not a direct child of this NavGraph");
            }
            navigate(start, args, null);
            return;
        }
        dispatchDestinationChanged();
    }

    /**
     * Pops entries above the one for destinationId, and that one too when inclusive. False when
     * the id is not on the back stack or nothing was popped.
     */
    public boolean popBackStack(int destinationId, boolean inclusive, boolean saveState) {
        boolean found = false;
        for (Iterator<DestinationEntry> it = backStack.descendingIterator(); it.hasNext(); ) {
            if (it.next().destination.id == destinationId) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        boolean popped = false;
        while (!backStack.isEmpty()) {
            DestinationEntry last = backStack.peekLast();
            boolean target = last.destination.id == destinationId;
            if (target && !inclusive) {
                break;
            }
            backStack.pollLast();
            popped = true;
            if (target) {
                break;
            }
        }
        return popped;
    }

    /**
     * Drops graphs left on top of the back stack and tells the listeners about the current
     * destination. False when the back stack is empty.
     */
    public boolean dispatchDestinationChanged() {
        while (!backStack.isEmpty() && backStack.peekLast().destination instanceof DestinationGraph
                && backStack.size() > 1) {
            backStack.pollLast();
        }
        DestinationEntry last = backStack.peekLast();
        if (last == null || last.destination instanceof DestinationGraph) {
            return false;
        }
        for (DestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, last.destination, last.arguments);
        }
        return true;
    }

    /**
     * Follows the deep link ids a DeepLinkBuilder put into the intent, rebuilding the back stack
     * one id at a time. False when the intent has none or an id is not in the graph.
     */
    public boolean handleDeepLink(Intent intent) {
        Bundle extras = intent.getExtras();
        int[] ids = extras != null ? extras.getIntArray(KEY_DEEP_LINK_IDS) : null;
        if (ids == null || ids.length == 0) {
            return false;
        }
        ArrayList<Bundle> argsList = extras.getParcelableArrayList(KEY_DEEP_LINK_ARGS);
        ArrayList<DestinationEntry> entries = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            Destination destination = findDestination(graph, ids[i]);
            if (destination == null) {
                return false;
            }
            Bundle args = argsList != null && i < argsList.size() ? argsList.get(i) : null;
            entries.add(new DestinationEntry(destination, destination.addDefaultArguments(args)));
        }
        backStack.clear();
        backStack.addAll(entries);
        deepLinkHandled = true;
        Destination last = entries.get(entries.size() - 1).destination;
        if (last instanceof DestinationGraph) {
            backStack.pollLast();
            navigate(last, null, null);
        } else {
            dispatchDestinationChanged();
        }
        return true;
    }

    @Override
    public x0.w_2 h() {
        return getCurrentDestination();
    }

    @Override
    public x0.y_2 j() {
        return getGraph();
    }

    /**
     * Navigates to the destination with this id, looked up from the current destination's graph.
     */
    @Override
    public void m(int destinationId, x0.C_2 options) {
        Destination current = getCurrentDestination();
        DestinationGraph from = current == null ? graph : current instanceof DestinationGraph
                ? (DestinationGraph) current : current.parent;
        Destination destination = from != null ? from.y(destinationId, true) : null;
        if (destination == null && graph != null) {
            destination = findDestination(graph, destinationId);
        }
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination 0x" + Integer.toHexString(destinationId)
                    + " cannot be found from the current destination " + current);
        }
        navigate(destination, null, options);
    }
}
