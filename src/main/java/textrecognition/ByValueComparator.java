/*
 * Orders map entries by their Integer values in ascending order through one shared instance. An
 * entry whose value is not an Integer fails the cast.
 */
package textrecognition;

import java.util.Comparator;
import java.util.Map;

public final class ByValueComparator implements Comparator {
    
    public final static ByValueComparator BY_VALUE;
    
    @Override
    public final int compare(final Object o, final Object o2) {
        return ((Integer) ((Map.Entry) o).getValue()).compareTo((Integer) ((Map.Entry) o2).getValue());
    }
    
    static {
        BY_VALUE = new ByValueComparator();
    }
}
