// Stands for ML Kit's list helper: a list converted item by item.
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a new list holding each item converted, in order.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List transform(List items, Converter converter) {
        ArrayList out = new ArrayList(items.size());
        for (Object item : items) {
            out.add(converter.convert(item));
        }
        return out;
    }

    public static List transform(List items, mapping.Mapper mapper) {
        ArrayList out = new ArrayList(items.size());
        for (Object item : items) {
            out.add(mapper.toPageResult(item));
        }
        return out;
    }
}
