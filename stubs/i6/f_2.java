// Stands for ML Kit's MlKitContext under its machine-made name: c() = getInstance(), a(cls) = the
// component of that class (one instance each).
package i6;

import java.util.HashMap;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private final HashMap<Class, Object> components = new HashMap<>();

    private f_2() {
    }

    public static f_2 c() {
        return INSTANCE;
    }

    public synchronized Object a(Class cls) {
        Object component = components.get(cls);
        if (component == null) {
            try {
                component = cls.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No ML Kit component " + cls.getName(), e);
            }
            components.put(cls, component);
        }
        return component;
    }
}
