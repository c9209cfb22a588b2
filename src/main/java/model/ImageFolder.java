package model;

/**
 * A folder found by the media scan (the same data as app.imports.ImageFolder).
 */
public class ImageFolder extends app.imports.ImageFolder {
}
