// Stands for Glide's SizeReadyCallback under a machine-made name.
package N1;

public interface c_2 {
    /** The target's size is known (Integer.MIN_VALUE = the original size). */
    void l(int width, int height);
}
