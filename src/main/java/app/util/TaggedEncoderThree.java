/*
 * Exposes one shared encoder. Class initialisation builds a FieldChain inside out from
 * TagValue(1), with a Tagged annotation on each of four layers and withTag values 2, 3 and 4
 * between them, then registers it through x1_2.r. encode passes the value to x1_2.q and casts the
 * context to ObjectEncoderContext.
 */
package app.util;

import com.google.android.gms.internal.measurement.x1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldChain;

public final class TaggedEncoderThree implements ObjectEncoder {
    public static final TaggedEncoderThree INSTANCE;

    static {
        TaggedEncoderThree taggedEncoderThree = new TaggedEncoderThree();
        Class<Tagged> tagClass = Tagged.class;
        Class<Tagged> tagClass1 = Tagged.class;
        Class<Tagged> tagClass2 = Tagged.class;
        x1_2.r(FieldChain.annotate(Tagged.class,
                FieldChain.withTag(FieldChain.annotate(tagClass2, FieldChain.withTag(FieldChain.annotate(tagClass1, FieldChain.withTag(FieldChain.annotate(tagClass, new TagValue(1)), 2)), 3)), 4)));

        // INSTANCE is assigned only after x1_2.r returns; if that call throws, class
        // initialisation fails.
        INSTANCE = taggedEncoderThree;
    }

    @Override
    public final void encode(Object value, Object context) {
        x1_2.q(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
