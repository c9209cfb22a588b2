// Stands for Apache HttpCore's HttpEntity (machine-made name): joined to org.apache.http.HttpEntity.
package y9;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public interface g_2 extends HttpEntity {

    /** The entity under this name: itself, or a wrapper passing every call to it. */
    static g_2 of(HttpEntity entity) {
        if (entity == null || entity instanceof g_2) {
            return (g_2) entity;
        }
        return new Wrapped(entity);
    }

    final class Wrapped extends HttpEntityWrapper implements g_2 {
        Wrapped(HttpEntity entity) {
            super(entity);
        }
    }
}
