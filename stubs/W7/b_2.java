// Stands for Dagger's InstanceFactory under its machine-made name: a provider of one given instance.
package W7;

import javax.inject.Provider;

public final class b_2 implements Provider<Object> {
    private final Object instance;

    public b_2(Object instance) {
        instance.getClass();
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
