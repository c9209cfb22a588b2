/*
 * An enum of three constants, DEFAULT, SIGNED and FIXED, with no fields or methods.
 */
package app.util;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED;
}
