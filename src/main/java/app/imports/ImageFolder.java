package app.imports;

public class ImageFolder {
}
