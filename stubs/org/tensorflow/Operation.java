// Stands for TensorFlow's org.tensorflow.Operation: a named node of a Graph with a handle.
package org.tensorflow;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** A graph node. */
public final class Operation {
    private static final AtomicLong NEXT = new AtomicLong(1);
    static final Map<Long, Operation> BY_HANDLE = new ConcurrentHashMap<>();

    /** Handle. */
    public final long a;
    public final Graph graph;
    public final String name;

    Operation(Graph graph, String name) {
        this.graph = graph;
        this.name = name;
        this.a = NEXT.getAndIncrement();
        BY_HANDLE.put(a, this);
    }

    public String name() {
        return name;
    }
}
