// Stands for RxJava's Single under a second machine-made name: the type callers keep a chain in
// (app.util.b0_2 is the one implementation); c = subscribe.
package x3;

public abstract class b0_2 {
    /** subscribe. */
    public abstract void c(l8.b_2 observer);
}
