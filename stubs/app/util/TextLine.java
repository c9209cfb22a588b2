// Stands for ML Kit's parcelled text line (renamed): text, language and box.
package app.util;

public class TextLine {
    public final String text;
    public final String language;
    public final GeometryUtils.Geometry geometry;

    public TextLine(String text, String language, GeometryUtils.Geometry geometry) {
        this.text = text;
        this.language = language;
        this.geometry = geometry;
    }
}
