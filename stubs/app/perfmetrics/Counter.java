// Stands for Firebase Performance's Counter (renamed): a named count kept in a trace.
package app.perfmetrics;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public Counter(String name) {
        this.name = name;
    }

    public void increment(long by) {
        count.addAndGet(by);
    }
}
