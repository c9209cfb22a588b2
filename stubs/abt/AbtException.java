// Stands for Firebase A/B Testing's AbtException.
package abt;

/** An A/B testing failure. */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
