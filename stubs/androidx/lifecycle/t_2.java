// Stands for androidx.lifecycle.LifecycleOwner under its machine-made name; joined to the real
// interface, so a t_2 is a LifecycleOwner.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}
