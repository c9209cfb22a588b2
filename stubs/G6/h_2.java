// Stands for cameraview's PictureResult.Stub under its machine-made name: the filled-in picture.
package G6;

/** Picture data and size, filled by the engine. */
public class h_2 {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
}
