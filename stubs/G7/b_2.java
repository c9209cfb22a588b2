// Stands for gRPC's ProtoLiteUtils.MessageMarshaller under its machine-made name: marshals messages
// of the kind its default instance is.
package G7;

public final class b_2 {
    public final Object defaultInstance;

    public b_2(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
