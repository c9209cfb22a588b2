// Stands for Firebase components' Component under its machine-made name: the provided types and
// the factory (f) that builds it from a container.
package L4;

import java.util.Set;

public class c_2 {
    public final String name;
    public final Set<Class<?>> providedTypes;
    public final g4.o_2 f;

    public c_2(String name, Set<Class<?>> providedTypes, g4.o_2 factory) {
        this.name = name;
        this.providedTypes = providedTypes;
        this.f = factory;
    }
}
