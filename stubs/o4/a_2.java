// Stands for Material's Slider.OnSliderTouchListener under its machine-made name:
// a = onStartTrackingTouch, b = onStopTrackingTouch.
package o4;

import com.google.android.material.slider.Slider;

public interface a_2 extends Slider.OnSliderTouchListener {
    /** onStartTrackingTouch; the argument is the Slider. */
    void a(Object slider);

    /** onStopTrackingTouch; the argument is the Slider. */
    void b(Object slider);

    @Override
    default void onStartTrackingTouch(Slider slider) {
        a(slider);
    }

    @Override
    default void onStopTrackingTouch(Slider slider) {
        b(slider);
    }
}
