// Stands for a Play services task listener under its machine-made name: c gets the result,
// f the failure.
package B4;

public interface l_2 {
    void c(Object result);

    void f(Throwable error);
}
