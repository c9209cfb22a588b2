// Stands for cameraview's com.otaliastudios.cameraview.size.Size: a picture size, ordered by area.
package camera;

/** Width x height, compared by pixel count. */
public class DebugLog implements Comparable<DebugLog> {
    public final int width;
    public final int height;

    public DebugLog(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(DebugLog other) {
        return Long.compare((long) width * height, (long) other.width * other.height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DebugLog && ((DebugLog) o).width == width && ((DebugLog) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
