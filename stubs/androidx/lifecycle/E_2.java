// Stands for androidx.lifecycle.MutableLiveData under its machine-made name: joined to the real
// class; d() = getValue, k(v) = setValue, j(v) = postValue, e(owner, observer) = observe.
package androidx.lifecycle;

public class E_2 extends MutableLiveData<Object> {

    public E_2() {
    }

    public E_2(Object value) {
        super(value);
    }

    public Object d() {
        return getValue();
    }

    public void k(Object value) {
        setValue(value);
    }

    public void j(Object value) {
        postValue(value);
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
