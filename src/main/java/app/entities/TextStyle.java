package app.entities;

public class TextStyle {
}
