package app.entities;

public class TextEntity {
}
