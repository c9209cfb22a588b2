// Stands for a Guava-style Supplier of a flag's value (machine-renamed).
package app.util;

public interface FlagSupplier {
    Object getValue();
}
