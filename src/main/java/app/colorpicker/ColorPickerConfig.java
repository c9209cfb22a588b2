package app.colorpicker;

public class ColorPickerConfig {
}
