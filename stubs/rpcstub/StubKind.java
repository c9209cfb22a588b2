// Stands for gRPC's ClientCalls.StubType (renamed).
package rpcstub;

public enum StubKind {
    BLOCKING, FUTURE, ASYNC
}
