package app.colorpicker;

public class ColorPickerClickListener {
}
