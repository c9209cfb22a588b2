// Stands for androidx.collection.LongSparseArray (machine-made name): long keys kept sorted in E
// (C of them used), values in D; removals leave DELETED marks that d() compacts (q = has garbage).
package w;

public class e_2 {
    public static final Object DELETED = new Object();

    public boolean q;
    public long[] E;
    public Object[] D;
    public int C;

    public e_2() {
        this(10);
    }

    /**
     * Unlike androidx.collection's LongSparseArray, a capacity of zero still gets one slot here,
     * and the capacity is not rounded up to an ideal array size.
     */
    public e_2(int capacity) {
        E = new long[Math.max(capacity, 1)];
        D = new Object[E.length];
    }

    /** gc: drops the entries marked deleted. */
    public void d() {
        int n = C;
        int o = 0;
        for (int i = 0; i < n; i++) {
            Object val = D[i];
            if (val != DELETED) {
                if (i != o) {
                    E[o] = E[i];
                    D[o] = val;
                    D[i] = null;
                }
                o++;
            }
        }
        q = false;
        C = o;
    }

    /** get(key), null when absent. */
    public Object c(long key) {
        int i = d_2.b(E, C, key);
        return i < 0 || D[i] == DELETED ? null : D[i];
    }

    /** put(key, value). */
    public void g(long key, Object value) {
        int i = d_2.b(E, C, key);
        if (i >= 0) {
            D[i] = value;
            return;
        }
        i = ~i;
        if (i < C && D[i] == DELETED) {
            E[i] = key;
            D[i] = value;
            return;
        }
        if (q && C >= E.length) {
            d();
            i = ~d_2.b(E, C, key);
        }
        if (C >= E.length) {
            // Full arrays double in length here, while the library grows them to the ideal size
            // for one more entry than it holds.
            int n = E.length * 2;
            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(E, 0, nkeys, 0, E.length);
            System.arraycopy(D, 0, nvalues, 0, D.length);
            E = nkeys;
            D = nvalues;
        }
        if (C - i != 0) {
            System.arraycopy(E, i, E, i + 1, C - i);
            System.arraycopy(D, i, D, i + 1, C - i);
        }
        E[i] = key;
        D[i] = value;
        C++;
    }

    /** remove(key). */
    public void e(long key) {
        int i = d_2.b(E, C, key);
        if (i >= 0 && D[i] != DELETED) {
            D[i] = DELETED;
            q = true;
        }
    }

    /** size(). */
    public int h() {
        if (q) {
            d();
        }
        return C;
    }

    /** keyAt(index). */
    public long f(int index) {
        if (q) {
            d();
        }
        return E[index];
    }

    /** valueAt(index). */
    public Object i(int index) {
        if (q) {
            d();
        }
        return D[index];
    }

    /** clear(). */
    public void b() {
        for (int i = 0; i < C; i++) {
            D[i] = null;
        }
        C = 0;
        q = false;
    }
}
