// Stands for ConstraintLayout solver's row source under its machine-made name (a row's origin).
package y;

public class d_2 {
}
