package app.entities;

/**
 * How a text entity is drawn: its colour (ARGB), its size as a fraction of the canvas width and
 * its font name.
 */
public class TextStyle {
    public int color = 0xFF000000;
    public float size = 0.075f;
    public String fontName;
}
