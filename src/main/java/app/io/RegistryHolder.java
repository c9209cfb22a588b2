package app.io;

/**
 * Registry built once, with the same handler for this type and {@link RegistryHolderEntry}.
 */
public abstract class RegistryHolder {

    /**
     * Assigned once in the static block below, after both types are registered with the one shared
     * handler.
     */
    public static final app.task.FragmentTask registry;

    static {
        final app.registry.MessageRegistryBuilder b = new app.registry.MessageRegistryBuilder();
        b.register(RegistryHolder.class, RegistryHolderHandler.INSTANCE);
        b.register(RegistryHolderEntry.class, RegistryHolderHandler.INSTANCE);
        registry = new app.task.FragmentTask(b, 11);
    }
}
