// Stands for androidx.lifecycle.LiveData as the Drive backup screen holds WorkManager's work-info
// lists: joined to the real MediatorLiveData; e(owner, observer) = observe.
package androidx.lifecycle;

public class B_2 extends MediatorLiveData<Object> {

    public B_2() {
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
