// Stands for gRPC's ManagedChannelImpl (renamed): its shutdown, idle and in-use state. No network
// transport exists here, so terminating needs no transports to drain.
package app.transport;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class ManagedChannel {
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public boolean terminating;
    public boolean terminated;
    public boolean nameResolverShutdown;
    public boolean idle = true;
    /** The transport calls wait on until the name resolver gives addresses. */
    public final Object delayedTransport = new Object();
    public final InUseAggregator inUseAggregator = new InUseAggregator();

    /** gRPC's InUseStateAggregator: the channel is in use while any object is. */
    public final class InUseAggregator {
        private final Set<Object> inUse = new HashSet<>();

        public synchronized void updateObjectInUse(Object object, boolean used) {
            if (used) {
                inUse.add(object);
            } else {
                inUse.remove(object);
            }
        }

        public synchronized boolean isInUse() {
            return !inUse.isEmpty();
        }
    }

    /** Stops name resolution; with verifyNotTerminated it must not already have terminated. */
    public void shutdownNameResolver(boolean verifyNotTerminated) {
        if (verifyNotTerminated && terminated) {
            throw new IllegalStateException("Channel is already terminated");
        }
        nameResolverShutdown = true;
    }

    /** Leaves idle mode unless the channel is shut down. */
    public void exitIdleMode() {
        if (shutdown.get()) {
            return;
        }
        idle = false;
    }

    /** Marks the channel terminated once it is shut down and terminating, and wakes waiters. */
    public static void maybeTerminate(ManagedChannel channel) {
        synchronized (channel) {
            if (!channel.terminated && channel.shutdown.get() && channel.terminating) {
                channel.terminated = true;
                channel.notifyAll();
            }
        }
    }
}
