// Stands for a settable result future (renamed) that a Callable's outcome completes
// (BackgroundTask kind 8).
package app.threads;

import app.futures.SettableFuture;

public class CompletableResult extends SettableFuture {
}
