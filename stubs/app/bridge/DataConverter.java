// Stands for Glide's ByteArrayLoader.Converter (renamed): joined to the real one; kind 7 gives an
// InputStream over the bytes, any other kind a ByteBuffer.
package app.bridge;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings("rawtypes")
public class DataConverter implements ByteArrayLoader.Converter {
    public final int kind;

    public DataConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(byte[] model) {
        return kind == 7 ? new ByteArrayInputStream(model) : ByteBuffer.wrap(model);
    }

    @Override
    public Class getDataClass() {
        return kind == 7 ? InputStream.class : ByteBuffer.class;
    }
}
