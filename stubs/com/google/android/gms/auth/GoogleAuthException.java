// Stand-in for play-services-auth's GoogleAuthException.
package com.google.android.gms.auth;

/**
 * Only a message constructor, unlike the library class.
 */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
