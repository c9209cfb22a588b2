package app.entities;

public class TextEntityData {
}
