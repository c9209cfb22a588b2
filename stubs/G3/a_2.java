// Stands for Play services' task Continuation under its machine-made name: r(task) runs when the
// task completes and gives the next result.
package G3;

public interface a_2 {
    Object r(p_2 task);
}
