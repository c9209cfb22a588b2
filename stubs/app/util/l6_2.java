// Stands for ML Kit's usage-logger registry under its machine-made name: b(name) = the logger of a
// library name (one per name).
package app.util;

import java.util.HashMap;

import common.UsageLogger;

public final class l6_2 {
    private static final HashMap<String, UsageLogger> LOGGERS = new HashMap<>();

    private l6_2() {
    }

    public static synchronized UsageLogger b(String libraryName) {
        UsageLogger logger = LOGGERS.get(libraryName);
        if (logger == null) {
            logger = new UsageLogger(null);
            LOGGERS.put(libraryName, logger);
        }
        return logger;
    }
}
