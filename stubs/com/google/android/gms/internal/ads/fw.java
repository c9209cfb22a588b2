// Stands for Apache HttpCore's BasicHeaderElementIterator (machine-made name): wraps the real one;
// a() parses the next element into E (an org.apache.http.message.c_2), E == null when consumed.
package com.google.android.gms.internal.ads;

import org.apache.http.HeaderElement;
import org.apache.http.HeaderIterator;
import org.apache.http.message.BasicHeaderElementIterator;

public class fw {
    private final BasicHeaderElementIterator elements;
    public Object E;

    public fw(HeaderIterator headers) {
        this.elements = new BasicHeaderElementIterator(headers);
    }

    /** Parses the next element, if any, into E. */
    public void a() {
        if (elements.hasNext()) {
            HeaderElement element = elements.nextElement();
            E = new org.apache.http.message.c_2(element.getName(), element.getValue(), element.getParameters());
        }
    }

    public boolean hasNext() {
        if (E == null) {
            a();
        }
        return E != null;
    }
}
