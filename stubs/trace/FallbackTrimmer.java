// Stands for Crashlytics' MiddleOutFallbackStrategy (renamed): keeps the first and last frames of
// a trace longer than 1024 frames and drops the middle.
package trace;

import trimming.TrimStrategy;

public class FallbackTrimmer implements TrimStrategy {
    private static final int MAX_FRAMES = 1024;
    /** Which trimmer this is (4 = middle-out). */
    public final int kind;

    public FallbackTrimmer(int kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= MAX_FRAMES) {
            return stackTrace;
        }
        int head = MAX_FRAMES / 2;
        int tail = MAX_FRAMES - head;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
