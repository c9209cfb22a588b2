// Stands for gRPC's ClientCalls.StubType under its machine-made name.
package H7;

public enum b_2 {
    BLOCKING,
    FUTURE,
    ASYNC
}
