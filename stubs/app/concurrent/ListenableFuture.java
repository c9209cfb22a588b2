// Stands for Guava's ListenableFuture (renamed): joined to the real interface.
package app.concurrent;

public interface ListenableFuture extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
