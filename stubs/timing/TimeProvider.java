// Stands for Crashlytics' CurrentTimeProvider.
package timing;

public interface TimeProvider {
    long getCurrentTimeMillis();

    /** The system clock. */
    TimeProvider SYSTEM = System::currentTimeMillis;
}
