// Stands for Play services' GooglePlayServicesNotAvailableException under its machine-made name.
package X2;

public class h_2 extends Exception {
    public final int errorCode;

    public h_2(int errorCode) {
        this.errorCode = errorCode;
    }
}
