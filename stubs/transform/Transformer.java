// Stands for a library's single-method interface (machine-renamed) that ValueProvider and
// CompatDelegate implement; no member is called through this type.
package transform;

public interface Transformer {
}
