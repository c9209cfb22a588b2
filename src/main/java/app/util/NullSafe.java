/*
 * Null-tolerant equality: true when both are null, when both are the same reference, or when first
 * equals second.
 */
package app.util;

public abstract class NullSafe {

    public static boolean equal(Object attrib1, Object attrib2) {
        return attrib1 == attrib2 || (attrib1 != null && attrib1.equals(attrib2));
    }
}
