// Stands for RxJava's ScalarSupplier under a renamed package: a source whose one value (or null for
// empty) can be read at once.
package fusion;

public interface ScalarSource {
    Object call();
}
