// Stand-in for the Mobile Ads RequestConfiguration (machine-made name): a holds the test device ids.
package u2;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public final List<String> a;

    public l_2(List<String> testDeviceIds) {
        this.a = new ArrayList<String>(testDeviceIds);
    }
}
