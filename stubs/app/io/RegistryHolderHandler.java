// Stands for the encoder that RegistryHolder registers for itself and its entries.
package app.io;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes an entry as its name and value fields.
 */
public final class RegistryHolderHandler implements ObjectEncoder<Object> {
    public static final RegistryHolderHandler INSTANCE = new RegistryHolderHandler();

    private RegistryHolderHandler() {
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        if (value instanceof RegistryHolderEntry) {
            RegistryHolderEntry entry = (RegistryHolderEntry) value;
            context.add("name", entry.getName());
            context.add("value", entry.getValue());
        }
    }
}
