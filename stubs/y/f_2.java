// Stands for ConstraintLayout solver's SolverVariable under its machine-made name: I = its nine
// strength values.
package y;

public class f_2 {
    public final float[] I = new float[9];
}
