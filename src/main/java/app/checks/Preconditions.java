package app.checks;

public class Preconditions {
}
