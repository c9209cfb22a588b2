// Stands for Firebase In-App Messaging's InAppMessagingSdkServingGrpc under its machine-made name:
// a = the FetchEligibleCampaigns method descriptor, built once on first use.
package C8;

public final class z_2 {
    public static volatile A7.j0_2 a;

    private z_2() {
    }
}
