package app.colorpicker;

public class ColorItem {
}
