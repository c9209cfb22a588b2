// Stands for the consent SDK's ConsentInformation under its machine-made name (consent is a
// stand-in here: nothing is asked for). a() = no consent form needs showing.
package t3;

public class P_2 {
    /** ConsentStatus: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public volatile int status = 1;

    public boolean a() {
        return status == 1 || status == 3;
    }
}
