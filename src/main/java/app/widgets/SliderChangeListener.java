package app.widgets;

/**
 * A slider's change listener: gets the Slider, its new value and whether the user moved it.
 * Registered on a Slider through addOnChangeListener(listener::onValueChange).
 */
public interface SliderChangeListener {
    void onValueChange(Object slider, float value, boolean fromUser);
}
