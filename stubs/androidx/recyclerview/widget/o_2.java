// Stands for DiffUtil's PostponedUpdate under its machine-made name: a move waiting for its other
// end (a position in its list, b position from the end, c whether it is the removal).
package androidx.recyclerview.widget;

public final class o_2 {
    public final int a;
    public int b;
    public final boolean c;

    public o_2(int posInOwnerList, int currentPos, boolean removal) {
        this.a = posInOwnerList;
        this.b = currentPos;
        this.c = removal;
    }
}
