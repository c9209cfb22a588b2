// Stands for ML Kit's log upload task: here the Firebase telemetry stand-in writes the entry to the
// Android log instead of sending it.
package logging;

import common.EventKind;
import common.UsageLogger;

public final class LogTask implements Runnable {
    public final UsageLogger logger;
    public final EventWrapper event;
    public final EventKind kind;
    public final String appVersion;
    public final int code;

    public LogTask(UsageLogger logger, EventWrapper event, EventKind kind, String appVersion, int code) {
        this.logger = logger;
        this.event = event;
        this.kind = kind;
        this.appVersion = appVersion;
        this.code = code;
    }

    @Override
    public void run() {
        logger.log(kind, appVersion, event);
    }
}
