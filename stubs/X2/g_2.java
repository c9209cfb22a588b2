// Stands for Play services' GooglePlayServicesRepairableException under its machine-made name.
package X2;

public class g_2 extends Exception {
    public final int connectionStatusCode;

    public g_2(int connectionStatusCode, String message) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
    }
}
