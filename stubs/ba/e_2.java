// Stands for OpenCV's org.opencv.core.Size (width and height in doubles).
package ba;

/** Size of an image: width and height. */
public class e_2 {
    public double width;
    public double height;

    public e_2() {
    }

    public e_2(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
