// Stands for the encoders library's encoder registry builder (EncoderConfig.registerEncoder):
// collects one encoder per value type.
package app.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the encoder registered for each type.
 */
public final class MessageRegistryBuilder {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    /** Registers encoder for type, replacing an earlier one. */
    public MessageRegistryBuilder register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
