// Stands for Dagger's javax.inject.Provider (renamed): gives an instance each time it is asked.
package inject;

public interface InstanceSource {
    Object get();
}
