// Stands for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener under its machine-made
// name (joined to it).
package p;

import androidx.appcompat.widget.Toolbar;

public interface f1_2 extends Toolbar.OnMenuItemClickListener {
}
