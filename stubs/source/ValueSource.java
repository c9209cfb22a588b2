// Stands for a library's value-supplier interface (machine-renamed) that ValueProvider and
// TypedHolder implement; the value itself is read through app.util.FlagSupplier.getValue().
package source;

public interface ValueSource {
}
