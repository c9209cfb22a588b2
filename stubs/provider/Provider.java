// Stands for Material's ViewUtils.OnApplyWindowInsetsListener (renamed): applies window insets to
// a view's padding, starting from its initial padding.
package provider;

import android.view.View;

import core.WindowInsetsSnapshot;
import layout.PaddingState;

public interface Provider {
    WindowInsetsSnapshot applyInsetsPadding(View view, WindowInsetsSnapshot insets, PaddingState initialPadding);
}
