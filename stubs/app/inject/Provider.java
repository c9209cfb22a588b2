// Stands for Firebase components' Provider (renamed): gives a value when asked.
package app.inject;

public interface Provider {
    Object get();
}
