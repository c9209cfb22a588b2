// Stands for TensorFlow's org.tensorflow.Graph: holds the operations of an imported model.
package org.tensorflow;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An imported graph. The scanner's edge model (its placeholder asset) is known by its nodes: the
 * image input, the training flag and the fused edge output, which Session computes in Java.
 */
public final class Graph implements AutoCloseable {
    /** Node names of the edge model. */
    public static final String INPUT = "hed_input";
    public static final String TRAINING = "is_training";
    public static final String OUTPUT = "hed/dsn_fuse/conv2d/BiasAdd";

    private final Map<String, Operation> operations = new LinkedHashMap<>();
    private boolean imported;

    /** importGraphDef: needs a non-empty definition; names found in it are added as nodes. */
    public void a(byte[] graphDef) {
        if (graphDef == null || graphDef.length == 0) {
            throw new IllegalArgumentException("empty graph definition");
        }
        String text = new String(graphDef, StandardCharsets.ISO_8859_1);
        for (String name : new String[]{INPUT, TRAINING, OUTPUT}) {
            operations.put(name, new Operation(this, name));
        }
        for (String token : text.split("[^A-Za-z0-9_/.:-]+")) {
            if (token.length() > 2 && token.contains("/") && !operations.containsKey(token)) {
                operations.put(token, new Operation(this, token));
            }
        }
        imported = true;
    }

    /** The node of that name, or null. */
    public Operation operation(String name) {
        return imported ? operations.get(name) : null;
    }

    @Override
    public void close() {
        for (Operation op : operations.values()) {
            Operation.BY_HANDLE.remove(op.a);
        }
        operations.clear();
    }
}
