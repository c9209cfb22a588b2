// Stands for Firebase A/B Testing's AbtException (renamed).
package app.experiments;

public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
