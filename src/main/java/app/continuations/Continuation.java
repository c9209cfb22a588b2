package app.continuations;

public class Continuation {
}
