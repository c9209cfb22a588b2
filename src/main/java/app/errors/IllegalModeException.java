package app.errors;

public class IllegalModeException {
}
