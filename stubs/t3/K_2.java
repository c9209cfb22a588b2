// Stands for Dagger's DoubleCheck under the User Messaging Platform's machine-made name: b(provider)
// = provider(...), a_3() = get (the instance made on first use, the same one afterwards). The
// wrapped source is a provider, an a1.o_2 (kind 27) holding the instance, or the instance itself.
package t3;

import javax.inject.Provider;

public final class K_2 implements Provider<Object> {
    private final Object source;
    private volatile Object instance;
    private volatile boolean made;

    private K_2(Object source) {
        this.source = source;
    }

    public static K_2 b(Object provider) {
        return provider instanceof K_2 ? (K_2) provider : new K_2(provider);
    }

    public Object a_3() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    if (source instanceof Provider) {
                        instance = ((Provider<?>) source).get();
                    } else if (source instanceof a1.o_2) {
                        instance = ((a1.o_2) source).value;
                    } else {
                        instance = source;
                    }
                    made = true;
                }
            }
        }
        return instance;
    }

    @Override
    public Object get() {
        return a_3();
    }
}
