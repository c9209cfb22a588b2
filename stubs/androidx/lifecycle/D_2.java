// Stands for androidx.lifecycle.MediatorLiveData under its machine-made name: joined to the real
// class; d() = getValue, e(owner, observer) = observe.
package androidx.lifecycle;

public class D_2 extends B_2 {

    public D_2() {
    }

    public Object d() {
        return getValue();
    }

    public void k(Object value) {
        setValue(value);
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
