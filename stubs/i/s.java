// Stands for a machine-named pair holder (kotlin.Pair-like): C is the first value, D the second.
// The image loader hands out its images (C) and folders (D) in it.
package i;

public class s {
    public Object C;
    public Object D;

    public s() {
    }

    public s(Object first, Object second) {
        this.C = first;
        this.D = second;
    }
}
