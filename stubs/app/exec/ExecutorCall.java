// Stands for Crashlytics' UserMetadata binding (renamed): the store (handler, an EntryWriter) and
// the session id (key) its keys and logs are written for.
package app.exec;

public class ExecutorCall {
    public final Object handler;
    public final Object key;

    public ExecutorCall(Object handler, Object key) {
        this.handler = handler;
        this.key = key;
    }
}
