// Stands for androidx.appcompat.app.AppCompatDelegate's static state under its machine-made
// name: the serial executor the delegate keeps for storing locales.
package i;

import L0.x_2;

/**
 * Static state of the compat delegate that activities touch when they are created.
 */
public class o_2 {

    /** Serial executor for locale storage; each task runs on a thread of its own. */
    public static final x_2 q = new x_2(command -> new Thread(command).start());
}
