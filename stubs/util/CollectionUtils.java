// Stands for the list helper of ML Kit's text results (Lists.transform): a converted copy of a list.
package util;

import java.util.ArrayList;
import java.util.List;

import app.util.Converter;

/**
 * List helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Returns a new list holding converter's result for each element of list (empty for null). */
    public static ArrayList map(List list, Converter converter) {
        ArrayList result = new ArrayList();
        if (list != null) {
            for (Object item : list) {
                result.add(converter.convert(item));
            }
        }
        return result;
    }
}
