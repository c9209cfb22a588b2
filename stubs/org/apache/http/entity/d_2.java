// Stands for Apache HttpCore's ContentType (machine-made name): q = MIME type, C = charset;
// b(entity) reads an entity's Content-Type through org.apache.http.entity.ContentType.
package org.apache.http.entity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;

public final class d_2 {
    public static final d_2 E = new d_2("application/x-www-form-urlencoded", StandardCharsets.ISO_8859_1);

    public final String q;
    public final Charset C;

    public d_2(String mimeType, Charset charset) {
        this.q = mimeType;
        this.C = charset;
    }

    /** The entity's content type, null when it has none. */
    public static d_2 b(HttpEntity entity) {
        ContentType type = ContentType.get(entity);
        return type == null ? null : new d_2(type.getMimeType(), type.getCharset());
    }

    @Override
    public String toString() {
        return C == null ? q : q + "; charset=" + C.name();
    }
}
