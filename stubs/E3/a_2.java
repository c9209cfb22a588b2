// Stands for Google Sign-In's SignInOptions (machine-made name): q = the default options (no
// offline access, no id token, no server client id) that a client settings holder starts with.
package E3;

public final class a_2 {
    public static final a_2 q = new a_2(false, false, null);

    public final boolean offlineAccessRequested;
    public final boolean idTokenRequested;
    public final String serverClientId;

    public a_2(boolean offlineAccessRequested, boolean idTokenRequested, String serverClientId) {
        this.offlineAccessRequested = offlineAccessRequested;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }
}
