// Stands for the PDF library's Element: a piece of page content with a type code.
package app.richtext;

import java.util.ArrayList;

/**
 * Type codes: 10 text, 11 group, 12 paragraph; 14-666 other content kept as is by groups.
 */
public interface Element {
    int getType();

    /** True for elements that hold other elements. */
    boolean isGroup();

    /** The text elements this element is made of, in order. */
    ArrayList flatten();

    /** Hands this element (or its children) to the visitor; false when it stopped. */
    boolean accept(ElementVisitor visitor);
}
