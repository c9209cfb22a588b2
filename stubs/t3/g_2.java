// Stands for Dagger's DelegateFactory under the User Messaging Platform's machine-made name: C =
// the provider it hands on to, set once; a_3() = get.
package t3;

import javax.inject.Provider;

public final class g_2 implements Provider<Object> {
    public K_2 C;

    public Object a_3() {
        if (C == null) {
            throw new IllegalStateException();
        }
        return C.a_3();
    }

    @Override
    public Object get() {
        return a_3();
    }
}
