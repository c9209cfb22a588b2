// Stands for the transport runtime's Clock (wall time or uptime, as the holder picks).
package time;

public interface Clock {
    long now();

    /** Wall-clock time in milliseconds. */
    Clock WALL = System::currentTimeMillis;

    /** Time since boot in milliseconds. */
    Clock UPTIME = android.os.SystemClock::elapsedRealtime;
}
