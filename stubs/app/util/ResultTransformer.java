// Stands for Guava's Function as ML Kit uses it (renamed): converts one result object.
package app.util;

public interface ResultTransformer {
    Object convertResult(Object value);
}
