// Stands for the measurement library's flag supplier (renamed): gives one flag's value.
package values;

public interface ValueSupplier {
    Object getFlagValue();
}
