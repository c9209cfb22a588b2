// Stand-in for Firebase Performance's Trace: a named, timed span with attributes and metrics,
// kept in memory only (nothing is sent). E name, L start, M end, F counters, I sub-traces,
// H sessions.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {

    /** A point in time in microseconds (q); c(end) is the time from this one to end (or now). */
    public static final class Timer {
        public final long q;

        public Timer() {
            this.q = System.nanoTime() / 1000L;
        }

        public long c(Timer end) {
            return (end != null ? end.q : System.nanoTime() / 1000L) - q;
        }
    }

    public final String E;
    public final Object clock;
    public final Object transport;
    public final Object gauges;
    public Timer L;
    public Timer M;
    public final Map F = new ConcurrentHashMap();
    public final ArrayList I = new ArrayList();
    public final List H = Collections.synchronizedList(new ArrayList());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();
    private final Map<String, Long> metrics = new ConcurrentHashMap<>();

    public Trace(String name, Object clock, Object transport, Object gauges) {
        this.E = name;
        this.clock = clock;
        this.transport = transport;
        this.gauges = gauges;
    }

    public Trace(String name) {
        this(name, null, null, null);
    }

    public void start() {
        if (L == null) L = new Timer();
    }

    public void stop() {
        if (L != null && M == null) M = new Timer();
    }

    public void putAttribute(String name, String value) {
        if (name != null && value != null) attributes.put(name, value);
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public void putMetric(String name, long value) {
        metrics.put(name, value);
    }

    public long getLongMetric(String name) {
        Long value = metrics.get(name);
        return value == null ? 0L : value;
    }
}
