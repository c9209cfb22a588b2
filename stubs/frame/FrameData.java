// Stands for cameraview's Frame (renamed): one preview frame (data, time, size) handed to frame
// processors; release() frees it for reuse.
package frame;

public class FrameData {
    public Object data;
    public long time = -1;
    public int width;
    public int height;

    public FrameData(Object data, long time, int width, int height) {
        this.data = data;
        this.time = time;
        this.width = width;
        this.height = height;
    }

    public long getTime() {
        return time;
    }

    public void release() {
        data = null;
        time = -1;
    }
}
