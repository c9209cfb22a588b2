// Stands for DiffUtil's Diagonal under its machine-made name: a run of c matching items starting
// at a in the old list and b in the new one.
package androidx.recyclerview.widget;

public final class m_2 {
    public final int a;
    public final int b;
    public final int c;

    public m_2(int x, int y, int size) {
        this.a = x;
        this.b = y;
        this.c = size;
    }
}
