// Stands for androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener under its machine-made
// name (joined to it).
package p;

import androidx.appcompat.widget.PopupMenu;

public interface F0_2 extends PopupMenu.OnMenuItemClickListener {
}
