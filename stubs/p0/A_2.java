// Stands for FragmentLifecycleCallbacksDispatcher's holder under its machine-made name: the
// callback (a) and whether it also hears child fragments (b).
package p0;

public final class A_2 {
    public final Object a;
    public final boolean b;

    public A_2(Object callback, boolean recursive) {
        this.a = callback;
        this.b = recursive;
    }
}
