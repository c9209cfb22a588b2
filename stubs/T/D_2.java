// Stands for protobuf-lite's CodedInputStream under its machine-made name: wraps the real one
// (field input); h = newInstance over bytes, b = checkLastTagWas.
package T;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public class D_2 {
    public final CodedInputStream input;

    public D_2(CodedInputStream input) {
        this.input = input;
    }

    public static D_2 h(byte[] buffer, int offset, int length, boolean immutable) {
        return new D_2(CodedInputStream.newInstance(buffer, offset, length));
    }

    /** Fails unless the last tag read was value (0 = the input ended cleanly). */
    public void b(int value) throws InvalidProtocolBufferException {
        input.checkLastTagWas(value);
    }
}
