package app.fonts;

public class FontProvider {
}
