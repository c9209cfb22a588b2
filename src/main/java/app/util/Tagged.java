/*
 * An annotation with no elements; without @Retention it gets CLASS retention.
 */
package app.util;

public @interface Tagged {
}
