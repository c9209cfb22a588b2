/*
 * An abstract class with no fields, methods or behaviour.
 */
package app.util;

public abstract class PlaceholderG {
}
