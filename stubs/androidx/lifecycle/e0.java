// Stands for androidx.lifecycle.ViewModelStore under its machine-made name: joined to the real one.
package androidx.lifecycle;

public class e0 extends ViewModelStore {
}
