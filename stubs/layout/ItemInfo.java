// Stands for RecyclerView.ItemAnimator.ItemHolderInfo (renamed): joined to the real one.
package layout;

import androidx.recyclerview.widget.RecyclerView;

public class ItemInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
}
