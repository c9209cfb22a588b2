/*
 * Joins the string forms of a list's elements with a newline between each pair and none at the
 * end. CharSequence elements are appended directly, and others go through toString. For example,
 * "a" and 1 give a and 1 on two lines, and an empty list gives an empty string.
 */
package app.util;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;

public abstract class LinesJoiner {
    public static String joinLines(AbstractList<?> source) {
        Iterator<?> iterator = source.iterator();
        StringBuilder sb = new StringBuilder();
        try {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // This call forces a NullPointerException on a null element.
                next.getClass();
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (iterator.hasNext()) {
                    ((Appendable) sb).append((CharSequence) "\n");
                    Object item = iterator.next();
                    item.getClass();
                    ((Appendable) sb).append(item instanceof CharSequence ? (CharSequence) item : item.toString());
                }
            }
            return sb.toString();
        } catch (IOException e) {
            // StringBuilder does not throw IOException, so this branch is not reached through it.
            throw new AssertionError(e);
        }
    }
}
