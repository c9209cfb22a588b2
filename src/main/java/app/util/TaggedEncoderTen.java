/*
 * Exposes one shared encoder. Class initialisation gives x1_2.r a two-layer chain in which
 * TagValue(1) is annotated with Tagged, tagged 2, and annotated again. encode passes the value to
 * x1_2.q and casts the context to ObjectEncoderContext.
 */
package app.util;

import com.google.android.gms.internal.measurement.x1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldChain;

public final class TaggedEncoderTen implements ObjectEncoder {
    public static final TaggedEncoderTen INSTANCE;

    static {
        TaggedEncoderTen taggedEncoderTen = new TaggedEncoderTen();
        Class<Tagged> tagClass = Tagged.class;
        x1_2.r(FieldChain.annotate(Tagged.class, FieldChain.withTag(FieldChain.annotate(tagClass, new TagValue(1)), 2)));

        // INSTANCE is set only once x1_2.r has returned.
        INSTANCE = taggedEncoderTen;
    }

    @Override
    public final void encode(Object value, Object context) {
        x1_2.q(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
