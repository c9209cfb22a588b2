// Stands for gRPC's ClientCalls.GrpcFuture under its machine-made name: the answer of a unary call.
package H7;

import java.util.concurrent.CompletableFuture;

public final class a_2 extends CompletableFuture<Object> {
}
