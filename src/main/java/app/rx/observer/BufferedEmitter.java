/*
 * Shared buffer size: system property rx3.buffer-size, default 128, never below 1.
 */
package app.rx.observer;

import streams.Source;

public abstract class BufferedEmitter implements Source {
    public static final int BUFFER_SIZE;

    static {
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
    }
}
