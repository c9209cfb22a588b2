// Stands for androidx.loader's Loader under its machine-made name: a = id, b = listener,
// c = started, d = abandoned, e = reset, f = content changed, h/i = running/cancelling task.
package V2;

public class d_2 {
    public int a;
    public Object b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public Object h;
    public Object i;
}
