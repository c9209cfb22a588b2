// Stands for Guava's Lists.transform (renamed): a live view of a list through a transformer.
package app.util;

import java.util.AbstractList;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A view of list whose elements are transformer's results, computed on each read. */
    public static AbstractList transform(final List list, final ResultTransformer transformer) {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return transformer.convertResult(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }
}
