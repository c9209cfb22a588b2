// Stands for androidx.loader's LoaderInfo under its machine-made name: l = id, m = args, n = the
// loader, p = its observer, c = active observers; d() = the loaded data.
package u0;

import android.os.Bundle;

public class a_2 {
    public int l;
    public Bundle m;
    public V2.d_2 n;
    public b_2 p;
    public int c;
    public Object data;

    public Object d() {
        return data;
    }

    @Override
    public String toString() {
        return "LoaderInfo{" + Integer.toHexString(System.identityHashCode(this)) + " #" + l + " : " + n + "}";
    }
}
