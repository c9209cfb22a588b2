// Stands for Firebase In-App Messaging's InstallationIdResult under its machine-made name: a = the
// installation id, b = its token result (b.a = the token).
package t5;

public final class d_2 {
    public final String a;
    public final Token b;

    public d_2(String installationId, String token) {
        this.a = installationId;
        this.b = new Token(token);
    }

    /** InstallationTokenResult: a = the token. */
    public static final class Token {
        public final String a;

        public Token(String token) {
            this.a = token;
        }
    }
}
