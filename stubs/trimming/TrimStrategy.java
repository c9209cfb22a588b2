// Stands for Crashlytics' StackTraceTrimmingStrategy (renamed): shortens a long stack trace.
package trimming;

public interface TrimStrategy {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
