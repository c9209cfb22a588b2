// Stands for gRPC's ClientCall under its machine-made name, reduced to what a blocking unary call
// needs: startUnary sends one request and ends the call's input; the answer or the failure
// completes the future, through the call options' executor. a(message, cause) = cancel.
package A7;

public abstract class f_2 {
    public abstract void startUnary(Object request, H7.a_2 response);

    public abstract void a(String message, Throwable cause);
}
