// Stands for Datatransport's Uploader under its machine-made name: c is the event store, i the
// store's dropped-event counter (the same q2.j here).
package p2;

public class h_2 {
    public final Object c;
    public final Object i;

    public h_2(q2.j store) {
        this.c = store;
        this.i = store;
    }
}
