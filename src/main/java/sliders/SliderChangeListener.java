package sliders;

import com.google.android.material.slider.Slider;

/**
 * A slider's change listener: onSliderChange gets the Slider, its new value and whether the user
 * moved it.
 */
public interface SliderChangeListener extends Slider.OnChangeListener {
    void onSliderChange(Object slider, float value, boolean fromUser);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderChange(slider, value, fromUser);
    }
}
