// Stands for Apache HttpCore's HeaderGroup (machine-made name): the headers in order, in q.
package org.apache.http.message;

import java.util.ArrayList;

public class o_2 {
    public final ArrayList q = new ArrayList();

    @Override
    public String toString() {
        return q.toString();
    }
}
