// Stands for androidx.lifecycle.ViewModel under its machine-made name: joined to it.
package androidx.lifecycle;

public abstract class a0_2 extends ViewModel {
}
