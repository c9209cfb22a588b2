// Stands for OpenCV's org.opencv.core.Mat (machine-made member names): an image matrix whose
// values are held in a Java array instead of native memory; the "native address" is a handle.
package org.opencv.core;

import ba.e_2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A rows x cols matrix of interleaved channel values. Depth and channels come from the type code
 * (depth in the low 3 bits, channels - 1 above). 8-bit values are kept in 0..255.
 */
public class Mat {
    private static final AtomicLong NEXT_ADDRESS = new AtomicLong(1);
    private static final Map<Long, WeakReference<Mat>> BY_ADDRESS = new ConcurrentHashMap<>();

    /** Address handed to native code: a handle that {@link #fromAddress} resolves. */
    public long a;
    public int rows;
    public int cols;
    public int type;
    public float[] data = new float[0];

    public Mat() {
        a = NEXT_ADDRESS.getAndIncrement();
        BY_ADDRESS.put(a, new WeakReference<>(this));
    }

    public Mat(int rows, int cols, int type) {
        this();
        create(rows, cols, type);
    }

    public Mat(e_2 size, int type) {
        this((int) size.height, (int) size.width, type);
    }

    /** The matrix registered under a native address, or null. */
    public static Mat fromAddress(long address) {
        WeakReference<Mat> ref = BY_ADDRESS.get(address);
        return ref == null ? null : ref.get();
    }

    /** Allocates (zeroed) unless the shape and type already match. */
    public void create(int rows, int cols, int type) {
        if (this.rows == rows && this.cols == cols && this.type == type && data.length == rows * cols * channels(type)) {
            return;
        }
        this.rows = rows;
        this.cols = cols;
        this.type = type;
        this.data = new float[rows * cols * channels(type)];
    }

    public static int channels(int type) {
        return (type >> 3) + 1;
    }

    public static int depth(int type) {
        return type & 7;
    }

    public int channels() {
        return channels(type);
    }

    public int depth() {
        return depth(type);
    }

    /** Takes over another matrix's shape and values (used for in-place results). */
    public void assign(int rows, int cols, int type, float[] values) {
        this.rows = rows;
        this.cols = cols;
        this.type = type;
        this.data = values;
        saturate();
    }

    /** Rounds and clamps values to the depth's range. */
    public void saturate() {
        int depth = depth();
        if (depth >= 5) {
            return;
        }
        float min;
        float max;
        switch (depth) {
            case 0: min = 0; max = 255; break;
            case 1: min = -128; max = 127; break;
            case 2: min = 0; max = 65535; break;
            case 3: min = -32768; max = 32767; break;
            default: min = Integer.MIN_VALUE; max = Integer.MAX_VALUE; break;
        }
        float[] d = data;
        for (int i = 0; i < d.length; i++) {
            float v = Math.round(d[i]);
            d[i] = v < min ? min : (v > max ? max : v);
        }
    }

    public float get(int row, int col, int channel) {
        return data[(row * cols + col) * channels() + channel];
    }

    public void set(int row, int col, int channel, float value) {
        data[(row * cols + col) * channels() + channel] = value;
    }

    /** cols(). */
    public int b() {
        return cols;
    }

    /** rows(). */
    public int k() {
        return rows;
    }

    /** width(). */
    public int o() {
        return cols;
    }

    /** height(). */
    public int g() {
        return rows;
    }

    /** size(): width x height. */
    public e_2 l() {
        return new e_2(cols, rows);
    }

    public int total() {
        return rows * cols;
    }

    public boolean empty() {
        return data.length == 0;
    }

    /** release(): drops the values. */
    public void j() {
        rows = 0;
        cols = 0;
        data = new float[0];
    }

    public void release() {
        j();
    }

    /** copyTo(dst). */
    public void copyTo(Mat dst) {
        if (dst != this) {
            dst.rows = rows;
            dst.cols = cols;
            dst.type = type;
            dst.data = data.clone();
        }
    }

    @Override
    public Mat clone() {
        Mat copy = new Mat();
        copyTo(copy);
        return copy;
    }

    /** convertTo(dst, type): same values, another depth (channel count kept). */
    public void convertTo(Mat dst, int rtype) {
        int newType = (rtype & 7) + ((channels() - 1) << 3);
        dst.assign(rows, cols, newType, data.clone());
    }

    @Override
    public String toString() {
        return "Mat [ " + rows + "*" + cols + "*CV_" + depth() + "C" + channels() + " ]";
    }
}
