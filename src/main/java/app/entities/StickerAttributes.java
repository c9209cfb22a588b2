package app.entities;

public class StickerAttributes {
}
