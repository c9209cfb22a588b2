// Stands for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException under its
// machine-made name: a fetch refused until the throttle ends.
package T5;

public class f_2 extends Exception {
    public final long throttleEndTimeMillis;

    public f_2(long throttleEndTimeMillis) {
        super("Fetch was throttled.");
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
