// Stands for AndroidX lifecycle's CreationExtras (machine-renamed): extra values for making a
// view model (the class path's lifecycle has none, so this holds a plain map).
package extras;

import java.util.HashMap;
import java.util.Map;

public class ExtraValues {
    public final Map<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }
}
