// Stands for the one-argument function (Guava's Function.apply) that the text-recognition result
// classes map their children with.
package app.util;

/**
 * Converts one value into another.
 */
public interface Converter {
    Object convert(Object value);
}
