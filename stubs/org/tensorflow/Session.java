// Stands for TensorFlow's org.tensorflow.Session (machine-made member names). Running the
// scanner's edge model computes its output in Java: a gradient-magnitude edge map given as
// logits (positive on edges, negative elsewhere), shaped like the model's [1, h, w, 1] output.
package org.tensorflow;

import java.nio.FloatBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import tensor.TensorDataType;

/** A session on a graph. */
public final class Session implements AutoCloseable {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Session> BY_HANDLE = new ConcurrentHashMap<>();

    /** Handle. */
    public final long E;
    public final Graph graph;

    public Session(Graph graph) {
        this.graph = graph;
        this.E = NEXT.getAndIncrement();
        BY_HANDLE.put(E, this);
    }

    @Override
    public void close() {
        BY_HANDLE.remove(E);
    }

    /**
     * run: feeds the input tensors to the input operations and writes one result tensor handle per
     * requested output into outputTensorHandles. Returns no run metadata.
     */
    public static byte[] a(long sessionHandle, byte[] runOptions, long[] inputTensorHandles, long[] inputOpHandles,
                           int[] inputOpIndices, long[] outputOpHandles, int[] outputOpIndices, long[] targetOpHandles,
                           boolean wantRunMetadata, long[] outputTensorHandles) {
        if (!BY_HANDLE.containsKey(sessionHandle)) {
            throw new IllegalStateException("Session is closed");
        }
        Tensor image = null;
        for (int i = 0; i < inputOpHandles.length; i++) {
            Operation op = Operation.BY_HANDLE.get(inputOpHandles[i]);
            if (op != null && Graph.INPUT.equals(op.name)) {
                image = Tensor.c(inputTensorHandles[i]);
            }
        }
        for (int i = 0; i < outputOpHandles.length; i++) {
            Operation op = Operation.BY_HANDLE.get(outputOpHandles[i]);
            if (op == null || !Graph.OUTPUT.equals(op.name)) {
                throw new IllegalArgumentException("Cannot compute output " + (op == null ? "?" : op.name));
            }
            if (image == null) {
                throw new IllegalArgumentException("You must feed a value for placeholder tensor '" + Graph.INPUT + "'");
            }
            outputTensorHandles[i] = edgeMap(image).q;
        }
        return null;
    }

    /** Sobel gradient magnitude of the image's mean channel, thresholded at a quarter of its peak. */
    static Tensor edgeMap(Tensor image) {
        if (image.C != TensorDataType.FLOAT || image.shape.length != 4) {
            throw new IllegalArgumentException("hed_input expects a float [1, h, w, c] tensor");
        }
        int h = (int) image.shape[1], w = (int) image.shape[2], c = (int) image.shape[3];
        FloatBuffer in = image.b().asFloatBuffer();
        float[] gray = new float[w * h];
        for (int p = 0; p < w * h; p++) {
            float s = 0;
            for (int k = 0; k < c; k++) {
                s += in.get(p * c + k);
            }
            gray[p] = s / c;
        }
        float[] mag = new float[w * h];
        float max = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                float gx = gray[(y - 1) * w + x + 1] + 2 * gray[y * w + x + 1] + gray[(y + 1) * w + x + 1]
                        - gray[(y - 1) * w + x - 1] - 2 * gray[y * w + x - 1] - gray[(y + 1) * w + x - 1];
                float gy = gray[(y + 1) * w + x - 1] + 2 * gray[(y + 1) * w + x] + gray[(y + 1) * w + x + 1]
                        - gray[(y - 1) * w + x - 1] - 2 * gray[(y - 1) * w + x] - gray[(y - 1) * w + x + 1];
                float m = (float) Math.sqrt(gx * gx + gy * gy);
                mag[y * w + x] = m;
                max = Math.max(max, m);
            }
        }
        float[] logits = new float[w * h];
        for (int p = 0; p < w * h; p++) {
            logits[p] = max > 0 && mag[p] > 0.25f * max ? 4f : -4f;
        }
        return Tensor.create(new long[]{1, h, w, 1}, logits);
    }
}
