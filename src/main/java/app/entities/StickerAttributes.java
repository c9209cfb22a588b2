package app.entities;

/**
 * The content description of a sticker entity (its bitmap is held by the entity).
 */
public class StickerAttributes {
}
