/*
 * The encoder's behaviour is chosen by the type given at construction. MAP_ENTRY_ENCODER (type 0)
 * writes a Map.Entry as two fields, the key under ProtoEncoderContext.MAP_KEY_FIELD and the value
 * under MAP_VALUE_FIELD. DEFAULT_ENCODER (type 1), like any other type, rejects every value.
 */
package app.util;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class TypedEncoder implements ObjectEncoder {
    public static final TypedEncoder DEFAULT_ENCODER = new TypedEncoder(1);
    public static final TypedEncoder MAP_ENTRY_ENCODER = new TypedEncoder(0);
    public final int type;

    public TypedEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (type) {
            case 0:
                // A value that is not a Map.Entry throws ClassCastException here.
                Map.Entry<?, ?> entry = (Map.Entry) value;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
                Charset charset = ProtoEncoderContext.CHARSET;
                objectEncoderContext.add(ProtoEncoderContext.MAP_KEY_FIELD, entry.getKey());
                objectEncoderContext.add(ProtoEncoderContext.MAP_VALUE_FIELD, entry.getValue());
                return;
            // Throws EncodingException naming the value's canonical class. A null value throws
            // NullPointerException instead, and a class with no canonical name appears as null.
            default:
                ObjectEncoderContext fallbackContext = (ObjectEncoderContext) context;
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
