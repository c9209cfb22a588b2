// Stands for the encoders library's protobuf encoder context constants: the charset and the
// field descriptors of a map entry's key (tag 1) and value (tag 2).
package app.util;

import com.google.firebase.encoders.FieldDescriptor;

import java.nio.charset.Charset;

/**
 * Constants shared by the protobuf encoders.
 */
public final class ProtoEncoderContext {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor MAP_KEY_FIELD = FieldDescriptor.builder("key").withProperty(new TagValue(1)).build();
    public static final FieldDescriptor MAP_VALUE_FIELD = FieldDescriptor.builder("value").withProperty(new TagValue(2)).build();

    private ProtoEncoderContext() {
    }
}
