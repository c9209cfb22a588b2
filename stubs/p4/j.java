// Stands for Material's Snackbar under its machine-made name (a p4.h_2 bar).
package p4;

import com.google.android.material.snackbar.Snackbar;

public class j extends h_2 {
    public j(Snackbar snackbar) {
        super(snackbar);
    }
}
