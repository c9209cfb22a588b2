// Stands for Firebase In-App Messaging's RateLimit model under its machine-made name: a = the
// limiter key its counter is kept under, with the most events allowed per time span.
package x5;

public final class b_2 {
    public final String a;
    public final long limit;
    public final long timeToLiveMillis;

    public b_2(String limiterKey, long limit, long timeToLiveMillis) {
        this.a = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
