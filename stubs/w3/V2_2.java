// Stands for kotlin.ranges.RangesKt (until, step, coerce*) under its machine-made name; C is a
// shared slot that its other callers fill.
package w3;

import java.util.concurrent.atomic.AtomicReference;

import T8.a_2;

public final class V2_2 {

    public static final AtomicReference<Object> C = new AtomicReference<>();

    private V2_2() {
    }

    /** until: from..to-1 with step 1 (empty when to <= from). */
    public static a_2 e(int from, int to) {
        return new a_2(from, to - 1, 1);
    }

    /** step: the same range walked with the given positive step. */
    public static a_2 d(int step, a_2 range) {
        if (step <= 0) throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        return new a_2(range.q, range.C, range.D > 0 ? step : -step);
    }

    /** coerceIn: value limited to the range's bounds. */
    public static int b(int value, a_2 range) {
        if (range.isEmpty()) throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        int min = Math.min(range.q, range.C);
        int max = Math.max(range.q, range.C);
        return value < min ? min : Math.min(value, max);
    }

    /** coerceAtMost. */
    public static int a(int value, int max) {
        return Math.min(value, max);
    }

    /** coerceIn for longs. */
    public static long c(long value, long min, long max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }
}
