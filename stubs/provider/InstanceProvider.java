// Stands for javax.inject's Provider (as Dagger uses it): hands out an instance.
package provider;

public interface InstanceProvider {
    Object get();
}
