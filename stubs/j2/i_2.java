// Stands for Datatransport's TransportContext under its machine-made name: the backend events go
// to (a), extras (d) and their priority (c); b(priority) is the same context at another priority.
package j2;

public class i_2 {
    public final String a;
    public final g2.c_2 c;
    public final byte[] d;

    public i_2(String backendName, byte[] extras, g2.c_2 priority) {
        this.a = backendName;
        this.d = extras;
        this.c = priority;
    }

    /** withPriority. */
    public i_2 b(g2.c_2 priority) {
        return new i_2(a, d, priority);
    }
}
