package app.entities;

/**
 * Placement options of a sticker: the share of the canvas its longer side takes at first.
 */
public class StickerAttributes {
    public float initialScale = 0.4f;
}
