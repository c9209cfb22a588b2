package app.functions;

/**
 * Maps one value to another (the function a switchMap applies).
 */
public interface ValueMapper {
    Object invoke(Object value);
}
