// Stands for gRPC's ManagedChannelImpl (renamed), reduced to idle handling: entering idle drops the
// name resolver and picker; exitIdle() starts the resolver again and goes CONNECTING.
package transport;

import refresh.Refreshable;
import rpc.ConnectivityState;
import rpc.Status;
import support.ContainerHolder;

/** A channel that can go idle. */
public class ManagedSubchannel {
    public static final Status SHUTDOWN_STATUS = Status.UNAVAILABLE.withMessage("Channel shutdownNow invoked");

    /** Channel trace log. */
    public static final class ChannelLogger {
        public void log(int level, String message) {
            android.util.Log.println(level <= 1 ? android.util.Log.DEBUG : android.util.Log.INFO, "ManagedChannel", message);
        }
    }

    /** The channel's connectivity state. */
    public static final class StateManager {
        public volatile ConnectivityState state = ConnectivityState.IDLE;

        public void setState(ConnectivityState state) {
            this.state = state;
        }
    }

    /** The channel's serial executor context. */
    public static final class ExecutorContext {
        public volatile Thread owner;

        /** Throws unless called on the thread that owns the context (any thread when none). */
        public void assertCurrentThread() {
            if (owner != null && owner != Thread.currentThread()) {
                throw new IllegalStateException("Not called from the SynchronizationContext");
            }
        }
    }

    public final ChannelLogger channelLogger = new ChannelLogger();
    public final StateManager stateManager = new StateManager();
    public final ExecutorContext executorContext = new ExecutorContext();
    public final SubchannelStateAccessor stateAccessor = new SubchannelStateAccessor();
    public final ContainerHolder inUseTracker = new ContainerHolder();
    /** Refreshes the resolved addresses. */
    public final Refreshable resolver;
    public boolean resolverStarted;
    /** The scheduled idle timer; null = none. */
    public Object idleHandle;
    /** The pending calls waiting for a transport. */
    public Object pendingTask;

    public ManagedSubchannel(Refreshable resolver) {
        this.resolver = resolver;
    }

    /** Stops the resolver; with restart it may be started again by exitIdle(). */
    public void shutdownResolver(boolean restart) {
        executorContext.assertCurrentThread();
        resolverStarted = false;
    }

    /** Leaves idle: starts the resolver and goes CONNECTING. */
    public void exitIdle() {
        executorContext.assertCurrentThread();
        if (stateManager.state != ConnectivityState.IDLE) {
            return;
        }
        channelLogger.log(2, "Exiting idle mode");
        resolverStarted = true;
        resolver.refresh();
        stateManager.setState(ConnectivityState.CONNECTING);
    }
}
