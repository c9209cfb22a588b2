// Stands for ML Kit's converter from a parcelled text block (util.RemoteData) to a result block
// (session.RemoteInfo).
package mapping;

import app.util.Converter;
import session.RemoteInfo;
import util.RemoteData;

/**
 * Converts raw text blocks to result blocks; kind is the converter's slot number.
 */
public final class ItemConverter implements Converter {
    public final int kind;

    public ItemConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        return new RemoteInfo((RemoteData) value);
    }
}
