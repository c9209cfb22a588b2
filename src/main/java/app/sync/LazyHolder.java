package app.sync;

/**
 * Holds a value handed over by a provider once it is available.
 */
public class LazyHolder {
    public Object value;
}
