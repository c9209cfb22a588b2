/*
 * Preview type choices with int codes 0 to 2; DEFAULT is GL_SURFACE, the last constant, code 2.
 */
package app.camera;

public enum PreviewType implements CameraOption {
    SURFACE(0),
    TEXTURE(1),
    GL_SURFACE(2);
    
    public static final PreviewType DEFAULT = GL_SURFACE;
    public final int value;

    private PreviewType(int i) {
        this.value = i;
    }
}
