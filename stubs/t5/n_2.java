// Stands for Firebase In-App Messaging's GrpcClient under its machine-made name: a = the blocking
// stub of the InAppMessagingSdkServing service.
package t5;

public final class n_2 {
    public final B1.b_2 a;

    public n_2(B1.b_2 stub) {
        this.a = stub;
    }
}
