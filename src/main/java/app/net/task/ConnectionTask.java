/*
 * Runs one step of a queued background job chosen by an integer kind: invoking a stored callback
 * once, sweeping a connection pool for idle connections to evict, or writing a ping on an HTTP/2
 * connection. runOnce reads kind and casts target to the matching type, so the two fields must
 * agree. Its return value is the delay in nanoseconds before the next run, with -1 meaning the
 * task is not scheduled again.
 */
package app.net.task;

import checks.Preconditions;

import connection.Connection;
import connection.ConnectionPool;

import functions.Action;

import http2.Http2Connection;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import netutil.SocketUtils;

public final class ConnectionTask extends QueueTask {
    /**
     * Selects the branch in runOnce: 0 runs an Action, 1 cleans a ConnectionPool, and any other
     * value pings an Http2Connection, so target must be of the type that matches.
     */
    public final int kind;
    public final Object target;

    public ConnectionTask(int kind, Object target, String name) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public long runOnce() {
        switch (this.kind) {
            case 0:
                // runs the given callback once
                ((Action) this.target).invoke();
                return -1L;
            case 1: {
                // closes the longest idle connection or returns the delay until the next check
                ConnectionPool pool = (ConnectionPool) this.target;
                long now = System.nanoTime();
                int idleCount = 0;
                long longestIdleDuration = Long.MIN_VALUE;
                Connection longestIdle = null;
                int inUseCount = 0;
                for (Connection connection : (ConcurrentLinkedQueue<Connection>) pool.connections) {
                    Preconditions.checkValue(connection, "connection");
                    synchronized (connection) {
                        if (pool.countActiveCalls(connection, now) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleDuration = now - connection.idleAtNanos;
                            if (idleDuration > longestIdleDuration) {
                                longestIdle = connection;
                                longestIdleDuration = idleDuration;
                            }
                        }
                    }
                }
                // Worked cases with keepAliveNanos of 300 s: a longest idle of 120 s with the idle
                // count within the limit returns 180 s until the next sweep; no idle connections
                // but some in use returns the full 300 s; an empty pool returns -1; idle time of
                // at least 300 s or too many idle connections evicts the longest idle one and
                // returns 0, so the sweep runs again at once.
                long result = pool.keepAliveNanos;
                if (longestIdleDuration < result && idleCount <= pool.maxIdleConnections) {
                    if (idleCount > 0) {
                        result -= longestIdleDuration;
                    } else if (inUseCount <= 0) {
                        result = -1L;
                    }
                } else {
                    Preconditions.checkNotNull(longestIdle);
                    synchronized (longestIdle) {
                        result = 0L;
                        if (!longestIdle.calls.isEmpty()) {
                            return result;
                        }
                        // the connection was used again since the scan
                        if (longestIdle.idleAtNanos + longestIdleDuration != now) {
                            return result;
                        }
                        longestIdle.noNewExchanges = true;
                        pool.connections.remove(longestIdle);
                    }
                    Socket socket = longestIdle.socket;
                    Preconditions.checkNotNull(socket);
                    SocketUtils.closeQuietly(socket);
                    // Once the pool holds no connections, every task still waiting on its cleanup
                    // queue is cancelled.
                    if (pool.connections.isEmpty()) {
                        pool.cleanupQueue.cancelAll();
                    }
                }
                return result;
            }
            default:
                // sends a ping on the connection
                Http2Connection http2 = (Http2Connection) this.target;
                try {
                    http2.writer.ping(2, 0, false);
                } catch (IOException err) {
                    http2.close(2, 2, err);
                }
                return -1L;
        }
    }

    /**
     * Builds the pool-cleanup variant, kind 1, with the pool as its target.
     */
    public ConnectionTask(ConnectionPool pool, String str) {
        super(str, true);
        this.kind = 1;
        this.target = pool;
    }
}
