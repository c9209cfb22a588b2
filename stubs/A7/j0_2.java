// Stands for gRPC's MethodDescriptor under its machine-made name: a full method name
// ("service/method") and its request/response marshallers.
package A7;

public class j0_2 {
    public final String fullMethodName;
    public final Object requestMarshaller;
    public final Object responseMarshaller;

    public j0_2(String fullMethodName, Object requestMarshaller, Object responseMarshaller) {
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
    }

    /** generateFullMethodName. */
    public static String b(String serviceName, String methodName) {
        return serviceName + "/" + methodName;
    }
}
