// Stands for androidx.viewpager.widget.ViewPager.OnPageChangeListener under its machine-made
// name (joined to it).
package Y0;

import androidx.viewpager.widget.ViewPager;

public interface f_2 extends ViewPager.OnPageChangeListener {
}
