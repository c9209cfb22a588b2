/*
 * Finds a class loader through a shared, named loader thread, and provides three static readers of
 * HTTP parameters. getClassLoader looks under the main looper thread's group for a thread group
 * named dynamiteLoader and, inside it, a thread named GmsDynamite. It creates and starts either
 * one if it is absent. It then caches that thread and its context class loader in the two static
 * fields. Each HTTP helper reads one named key from the params object, casting it to a_2 for the
 * lookups that take a default.
 */
package dynamite.loader;

import android.os.Looper;

import threads.DynamiteThread;

import validation.Preconditions;

public abstract class DynamiteClassLoaders {
    /**
     * Cached result of getClassLoader; a null value makes the next call run the lookup again.
     */
    public static ClassLoader classLoader;
    /**
     * Thread whose context class loader is read; once it is set, later calls skip the thread
     * search.
     */
    public static Thread loaderThread;

    /**
     * Prefers the connection-manager timeout key; only when that key maps to no value does it fall
     * back to c on the connection-timeout key, passing 0. The stored value must be a Long or the
     * cast throws.
     */
    public static long getConnectionManagerTimeout(org.apache.http.params.d_2 params) {
        Preconditions.checkNotNull(params, "HTTP parameters");
        Long timeout = (Long) params.getParameter("http.conn-manager.timeout");
        if (timeout != null) {
            return timeout;
        }
        return ((org.apache.http.params.a_2) params).c(0, "http.connection.timeout");
    }

    public static boolean isAuthenticationHandled(org.apache.http.params.d_2 params) {
        Preconditions.checkNotNull(params, "HTTP parameters");
        return ((org.apache.http.params.a_2) params).b("http.protocol.handle-authentication", true);
    }

    /**
     * Unlike the two methods above, params is not null-checked here.
     */
    public static boolean isRedirectHandled(org.apache.http.params.d_2 params) {
        return ((org.apache.http.params.a_2) params).b("http.protocol.handle-redirects", true);
    }

    /**
     * Class-level synchronization means concurrent first calls cannot both search for and start
     * loader threads.
     */
    public static synchronized ClassLoader getClassLoader() {
        if (DynamiteClassLoaders.classLoader == null) {
            Thread thread = DynamiteClassLoaders.loaderThread;
            ClassLoader loader = null;
            if (thread == null) {
                ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (mainGroup != null) {
                    synchronized (Void.class) {
                        // Reuse the shared loader thread if it already exists, otherwise start it.
                        try {
                            int groupCount = mainGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            mainGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < groupCount; i++) {
                                if ("dynamiteLoader".equals(groups[i].getName())) {
                                    loaderGroup = groups[i];
                                    break;
                                }
                            }

                            if (loaderGroup == null) {
                                // Creating the group under the main thread's group lets a later
                                // search in this process find it by name.
                                loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                            }

                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);
                            for (int i = 0; i < threadCount; i++) {
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    thread = threads[i];
                                    break;
                                }
                            }

                            if (thread == null) {
                                thread = new DynamiteThread(loaderGroup, "GmsDynamite");
                                // The new thread starts with a null context class loader; what it
                                // holds when read below depends on DynamiteThread.
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            e.getMessage();
                        }
                    }
                }

                // A null result is stored as null, so the next call searches again.
                DynamiteClassLoaders.loaderThread = thread;
            }

            if (thread != null) {
                // The context class loader is read while holding the thread's own monitor.
                synchronized (thread) {
                    try {
                        loader = DynamiteClassLoaders.loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        e.getMessage();
                    }
                }
            }

            // If the read gave null, classLoader stays null and the next call repeats only the
            // read, since the thread is now cached.
            DynamiteClassLoaders.classLoader = loader;
        }

        return DynamiteClassLoaders.classLoader;
    }
}
