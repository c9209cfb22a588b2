// Stands for ML Kit's empty-extras constant (renamed).
package app.util;

public final class ComponentInfos {
    /** No confidence and no angle known. */
    public static final ComponentInfo EMPTY = new ComponentInfo(0f, 0f);

    private ComponentInfos() {
    }
}
