package app.entities;

public class StickerEntity {
}
