/*
 * Exposes one shared encoder. Class initialisation registers through x1_2.r a FieldChain built
 * inside out from TagValue(1), which gets a Tagged annotation around each of five layers, with
 * withTag values 2, 4, 5 and 6 between them. encode passes the value to x1_2.q and casts the
 * context to ObjectEncoderContext.
 */
package app.util;

import com.google.android.gms.internal.measurement.x1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldChain;

public final class TaggedEncoderFive implements ObjectEncoder {
    public static final TaggedEncoderFive INSTANCE;

    static {
        TaggedEncoderFive taggedEncoderFive = new TaggedEncoderFive();
        Class<Tagged> tagClass = Tagged.class;
        Class<Tagged> tagClass1 = Tagged.class;
        Class<Tagged> tagClass2 = Tagged.class;
        Class<Tagged> tagClass3 = Tagged.class;
        x1_2.r(FieldChain.annotate(Tagged.class,
                FieldChain.withTag(FieldChain.annotate(tagClass3,
                FieldChain.withTag(FieldChain.annotate(tagClass2, FieldChain.withTag(FieldChain.annotate(tagClass1, FieldChain.withTag(FieldChain.annotate(tagClass, new TagValue(1)), 2)), 4)), 5)), 6)));

        // INSTANCE is set only after x1_2.r returns; if that call throws, class initialisation
        // fails.
        INSTANCE = taggedEncoderFive;
    }

    @Override
    public final void encode(Object value, Object context) {
        x1_2.q(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
