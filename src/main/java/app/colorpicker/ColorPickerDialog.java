package app.colorpicker;

public class ColorPickerDialog {
}
