// Stands for the HTTP client's connection pool (RealConnectionPool): idle connections are evicted
// after keepAliveNanos or beyond maxIdleConnections by a cleanup task on cleanupQueue.
package connection;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.net.task.TaskQueue;

/**
 * The pool of reusable connections.
 */
public class ConnectionPool {
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public final TaskQueue cleanupQueue;
    public final ConcurrentLinkedQueue<Connection> connections = new ConcurrentLinkedQueue<>();

    public ConnectionPool(int maxIdleConnections, long keepAliveNanos, TaskQueue cleanupQueue) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = keepAliveNanos;
        this.cleanupQueue = cleanupQueue;
    }

    /**
     * Returns how many calls still use connection; references whose call is gone (null) are
     * dropped, and a connection left with none is idle since now.
     */
    public int countActiveCalls(Connection connection, long now) {
        connection.calls.removeIf(ref -> ref == null
                || (ref instanceof java.lang.ref.Reference && ((java.lang.ref.Reference<?>) ref).get() == null));
        if (connection.calls.isEmpty()) {
            connection.idleAtNanos = now - keepAliveNanos;
            return 0;
        }
        return connection.calls.size();
    }
}
