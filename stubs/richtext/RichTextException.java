// Stands for the checked exception a rich-text/document export helper throws when a document
// can't be written (caught with IOException when sharing).
package richtext;

/**
 * Raised when an export of documents to a shareable file fails.
 */
public class RichTextException extends Exception {

    public RichTextException(String message) {
        super(message);
    }

    public RichTextException(String message, Throwable cause) {
        super(message, cause);
    }
}
