// Stands for TensorFlow's org.tensorflow.Tensor (machine-made member names): a typed, shaped
// buffer held in Java; its "native handle" is a key into a table.
package org.tensorflow;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import tensor.TensorDataType;

/** A tensor: data type, shape and a byte buffer of its elements. */
public final class Tensor implements AutoCloseable {
    private static final AtomicLong NEXT = new AtomicLong(1);
    static final Map<Long, Tensor> BY_HANDLE = new ConcurrentHashMap<>();

    /** Handle. */
    public long q;
    /** Data type. */
    public TensorDataType C;
    public final long[] shape;
    private final ByteBuffer buffer;

    private Tensor(TensorDataType type, long[] shape, ByteBuffer buffer) {
        this.C = type;
        this.shape = shape;
        this.buffer = buffer;
        this.q = NEXT.getAndIncrement();
        BY_HANDLE.put(q, this);
    }

    /** allocateForBuffer: a zeroed tensor of numElements elements. */
    public static Tensor a(TensorDataType type, long[] shape, int numElements) {
        int size = type.byteSize < 0 ? numElements : numElements * type.byteSize;
        return new Tensor(type, shape, ByteBuffer.allocate(size).order(ByteOrder.nativeOrder()));
    }

    /** A float tensor holding values. */
    public static Tensor create(long[] shape, float[] values) {
        Tensor t = a(TensorDataType.FLOAT, shape, values.length);
        t.b().asFloatBuffer().put(values);
        return t;
    }

    /** buffer(): the element bytes, positioned at 0. */
    public ByteBuffer b() {
        ByteBuffer view = buffer.duplicate().order(ByteOrder.nativeOrder());
        view.rewind();
        return view;
    }

    /** fromHandle. */
    public static Tensor c(long handle) {
        Tensor t = BY_HANDLE.get(handle);
        if (t == null) {
            throw new IllegalArgumentException("No tensor with handle " + handle);
        }
        return t;
    }

    public int numElements() {
        long n = 1;
        for (long d : shape) {
            n *= d;
        }
        return (int) n;
    }

    @Override
    public void close() {
        BY_HANDLE.remove(q);
    }
}
