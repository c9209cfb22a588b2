// Stands for the encoders library's built data encoder: the registered encoders of a builder,
// frozen, tagged with the kind of encoding (format id) it was built for.
package app.task;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.registry.MessageRegistryBuilder;

/**
 * A frozen registry of encoders.
 */
public final class FragmentTask {
    public final Map<Class<?>, Object> encoders;
    public final int kind;

    public FragmentTask(MessageRegistryBuilder builder, int kind) {
        this.encoders = Collections.unmodifiableMap(new HashMap<>(builder.encoders));
        this.kind = kind;
    }

    /** Returns the encoder registered for the value's type, or null. */
    public Object encoderFor(Object value) {
        return value == null ? null : encoders.get(value.getClass());
    }

    /** Encodes value into context with its registered encoder; throws if none is registered. */
    @SuppressWarnings("unchecked")
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        Object encoder = encoderFor(value);
        if (!(encoder instanceof ObjectEncoder)) {
            throw new com.google.firebase.encoders.EncodingException(
                    "No encoder for " + (value == null ? "null" : value.getClass().getName()));
        }
        ((ObjectEncoder<Object>) encoder).encode(value, context);
    }
}
