// Stands for the encoders library's field descriptor builder (FieldDescriptor.builder().withProperty()):
// a field's properties keyed by annotation type, built inside out by the generated encoders.
package fields;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One field's properties: each annotation type maps to its value.
 */
public final class FieldChain {
    public final Map<Class<?>, Object> properties;

    private FieldChain(Map<Class<?>, Object> properties) {
        this.properties = Collections.unmodifiableMap(properties);
    }

    /** Returns a field holding value under the annotation type. */
    public static FieldChain annotate(Class<?> annotationType, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(annotationType, value);
        return new FieldChain(map);
    }

    /** Returns the tag value of the next field, which follows the given one. */
    public static app.util.TagValue withTag(Object previous, int tag) {
        return new app.util.TagValue(tag, (FieldChain) previous);
    }

    /** Returns the value stored under the annotation type, or null. */
    public Object get(Class<?> annotationType) {
        return properties.get(annotationType);
    }
}
