package app.colorpicker;

public class ColorAdapter {
}
