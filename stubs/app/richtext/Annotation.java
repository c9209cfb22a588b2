// Stands for the PDF library's Paragraph: a group of text with an alignment.
package app.richtext;

/**
 * Alignment 0 left, 1 centre, 2 right.
 */
public class Annotation extends ElementGroup {
    public int alignment;

    public Annotation() {
    }

    @Override
    public int getType() {
        return 12;
    }

    /** The text of all children, in order. */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (Object o : flatten()) {
            if (o instanceof TextElement) {
                sb.append(((TextElement) o).getText());
            }
        }
        return sb.toString();
    }
}
