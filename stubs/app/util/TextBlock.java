// Stands for ML Kit's parcelled text block (renamed): text, language, box and its lines.
package app.util;

public class TextBlock {
    public final String text;
    public final String language;
    public final GeometryUtils.Geometry geometry;
    /** The block's lines. */
    public final TextLine[] element;

    public TextBlock(String text, String language, GeometryUtils.Geometry geometry, TextLine[] element) {
        this.text = text;
        this.language = language;
        this.geometry = geometry;
        this.element = element;
    }
}
