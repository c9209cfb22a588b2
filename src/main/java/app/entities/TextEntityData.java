package app.entities;

/**
 * The content of a text entity: its text and style.
 */
public class TextEntityData {
    public String text;
    public TextStyle style = new TextStyle();
}
