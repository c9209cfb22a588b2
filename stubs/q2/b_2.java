// Stands for Datatransport's PersistedEvent under its machine-made name: the stored id (a), the
// transport context (b) and the event (c).
package q2;

public class b_2 {
    public final long a;
    public final j2.i_2 b;
    public final j2.h_2 c;

    public b_2(long id, j2.i_2 context, j2.h_2 event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
