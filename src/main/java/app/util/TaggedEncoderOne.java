/*
 * Exposes one shared encoder. Its class initialisation hands x1_2.r one Tagged annotation wrapped
 * around TagValue(1), with no withTag steps. encode passes the value to x1_2.q and casts the
 * context to ObjectEncoderContext.
 */
package app.util;

import com.google.android.gms.internal.measurement.x1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldChain;

public final class TaggedEncoderOne implements ObjectEncoder {
    public static final TaggedEncoderOne INSTANCE;

    static {
        TaggedEncoderOne taggedEncoderOne = new TaggedEncoderOne();
        x1_2.r(FieldChain.annotate(Tagged.class, new TagValue(1)));


        INSTANCE = taggedEncoderOne;
    }

    @Override
    public final void encode(Object value, Object context) {
        x1_2.q(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
