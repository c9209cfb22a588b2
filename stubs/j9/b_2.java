// Stand-in for OkHttp's Util timeout check under its machine-made name, as the app's build
// specialised it: the app's fixed timeout of 30 units, in milliseconds.
package j9;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static final long TIMEOUT = 30L;

    private b_2() {
    }

    public static int b(TimeUnit unit) {
        long millis = unit.toMillis(TIMEOUT);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
