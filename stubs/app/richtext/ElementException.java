// Stands for the PDF library's DocumentException: content could not be placed.
package app.richtext;

public class ElementException extends Exception {
    public ElementException(String message) {
        super(message);
    }
}
