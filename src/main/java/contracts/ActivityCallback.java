package contracts;

/**
 * Marks a screen that receives the PDF viewer's load events (the share screen, SharePDFActivity).
 */
public interface ActivityCallback {
}
