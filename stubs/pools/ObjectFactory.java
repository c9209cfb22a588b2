// Stands for Glide's FactoryPools.Factory (renamed): makes a new pooled object.
package pools;

public interface ObjectFactory {
    Object create();
}
