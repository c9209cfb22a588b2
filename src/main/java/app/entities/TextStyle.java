package app.entities;

/**
 * How a text entity is drawn: colour (ARGB), size (a fraction of the view's width) and font name.
 */
public class TextStyle {
    public int color = 0xFF000000;
    public float size = 0.075f;
    public String fontName;
}
