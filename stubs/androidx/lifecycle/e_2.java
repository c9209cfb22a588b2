// Stands for androidx.lifecycle.DefaultLifecycleObserver under its machine-made name: one call
// per lifecycle event, each given the owner whose lifecycle moved.
package androidx.lifecycle;

public interface e_2 {
    /** ON_CREATE. */
    void a(t_2 owner);

    void onStart(t_2 owner);

    /** ON_RESUME. */
    void b(t_2 owner);

    /** ON_PAUSE. */
    void e(t_2 owner);

    void onStop(t_2 owner);

    void onDestroy(t_2 owner);
}
