/*
 * Each new instance adds itself to the shared registry's entries while it is being constructed, so
 * subclasses register automatically.
 */
package flags;

public abstract class RegisteredObject {
    public Object tag;

    public RegisteredObject() {
        SharedRegistry initial = SharedRegistry.instance;
        SharedRegistry registry;
        synchronized (SharedRegistry.class) {
            registry = SharedRegistry.instance;
        }
        registry.entries.items.add(this);
    }
}
