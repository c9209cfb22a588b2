// Stands for RecyclerView.Adapter under its machine-made name: joined to the real Adapter, with
// its view holders typed as m0_2.
package androidx.recyclerview.widget;

public abstract class N_2 extends RecyclerView.Adapter<m0_2> {
}
