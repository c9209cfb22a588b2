// Stands for a dependency-injection Provider (javax.inject style): get() gives the value.
package inject;

public interface ValueProvider {
    Object get();
}
