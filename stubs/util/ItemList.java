// Stands for the list of text blocks a recognizer hands back with the recognized text.
package util;

import java.util.ArrayList;

/**
 * A list of recognized text blocks.
 */
public class ItemList extends ArrayList<Object> {
    public ItemList() {
    }
}
