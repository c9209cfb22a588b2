/*
 * Object factory that makes a new LoadTask for kind 1 and, for any other kind, a DigestHolder
 * wrapping a new SHA-256 MessageDigest.
 */
package app.provider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import cache.DigestHolder;
import engine.LoadTask;
import pools.ObjectFactory;

public final class DigestProvider implements ObjectFactory {
    public final int kind;

    public DigestProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        switch(kind) {


            case 1:
                    return new LoadTask();


            default:
                // MessageDigest is not thread-safe, so each create call builds its own. SHA-256 is
                // required on every Java platform, so the rethrow is not expected in practice.
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
