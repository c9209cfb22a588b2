// Stand-in for AppCompatDelegate's static state: the serial executor that stores app locales,
// running each task on a thread of its own.
package compat;

import core.OrderedExecutor;

public final class AppDelegate {
    public static final OrderedExecutor localeExecutor = new OrderedExecutor(runnable -> new Thread(runnable).start());

    private AppDelegate() {
    }
}
