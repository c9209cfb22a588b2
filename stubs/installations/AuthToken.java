// Stands for Firebase Installations' InstallationTokenResult: an auth token and its expiry.
package installations;

public final class AuthToken {
    public final String token;
    public final long expiresInSecs;
    public final long issuedAtSecs;

    public AuthToken(String token, long expiresInSecs, long issuedAtSecs) {
        this.token = token;
        this.expiresInSecs = expiresInSecs;
        this.issuedAtSecs = issuedAtSecs;
    }

    public boolean isExpired(long nowSecs) {
        return nowSecs >= issuedAtSecs + expiresInSecs;
    }
}
