// Stands for gRPC's Attributes.Key (renamed): a named key.
package rpc;

/** Attribute key. */
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
