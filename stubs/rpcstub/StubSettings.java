// Stands for gRPC's ClientCalls call-option keys (renamed).
package rpcstub;

public final class StubSettings {
    /** The call option that says which kind of stub made the call. */
    public static final String stubTypeKey = "internal-stub-type";

    private StubSettings() {
    }
}
