package app.entities;

/**
 * The content of a text entity: the text and its style.
 */
public class TextEntityData {
    public String text = "";
    public TextStyle style = new TextStyle();
}
