package app.coroutines;

public class CancellableContinuationImpl {
}
