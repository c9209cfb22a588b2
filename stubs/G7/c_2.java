// Stands for gRPC's ProtoLiteUtils under its machine-made name: a = the extension registry the
// marshallers parse with.
package G7;

public final class c_2 {
    public static volatile com.google.protobuf.o_2 a = com.google.protobuf.o_2.a();

    private c_2() {
    }
}
