// Stands for the measurement logger's safe log argument (renamed): a value that may be written to
// the log as it is.
package analytics;

public final class LogArgument {
    public final String value;

    public LogArgument(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
