// Stands for com.google.firebase.FirebaseApp under its machine-made name (a stand-in: no Firebase
// service here): c() = getInstance() (the default app), b(Class) = get(Class) (a component, e.g.
// Crashlytics N4.d_2), a() = checkNotDeleted, field c = the app's options.
package E4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class g_2 {
    private static g_2 instance;

    /** The app's options (FirebaseOptions): e = project id, b = application id; unset here. */
    public final Options c = new Options();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
    private volatile boolean deleted;

    /** FirebaseOptions. */
    public static final class Options {
        public String b;
        public String e;
    }

    private g_2() {
        components.put(N4.d_2.class, new N4.d_2());
    }

    /** getInstance: the default app. */
    public static synchronized g_2 c() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** get(Class): the registered component of that type, or null. */
    public Object b(Class<?> type) {
        a();
        return components.get(type);
    }

    /** checkNotDeleted. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }
}
