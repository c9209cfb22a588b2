// Stands for Apache HttpCore's BasicHeaderElement (machine-made name): joined to it; q = name,
// C = value.
package org.apache.http.message;

import org.apache.http.NameValuePair;

public class c_2 extends BasicHeaderElement {
    public final String q;
    public final String C;

    public c_2(String name, String value, NameValuePair[] parameters) {
        super(name, value, parameters);
        this.q = name;
        this.C = value;
    }
}
