// Stands for a billing request waiting for the client connection (machine-named r1.l_2): a(...)
// runs it once setup finished, with whether the client connected and the response code.
package r1;

public interface l_2 {
    void a(Object manager, boolean connected, int responseCode);
}
