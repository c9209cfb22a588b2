// Stands for Guava's Function (renamed) as ML Kit maps its recognized parts: one item to another.
package mapping;

public interface Mapper {
    Object toPageResult(Object item);
}
