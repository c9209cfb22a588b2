// Stands for ConstraintLayout's solver row (machine-named y.d_2): app.pdf.ProcessorWrapper's mode
// 3 keeps one as its source; nothing here reads its contents.
package y;

public class d_2 {
}
