// Stands for Firebase In-App Messaging's ProtoStorageClient under its machine-made name: keeps one
// message (impressions, cached campaigns or rate limits) under its file name; held in memory
// here, so a new run starts empty. write(message) = store it, a() = read it.
package app.sync;

public class C_2 {
    public final String fileName;
    private volatile Object stored;

    public C_2(String fileName) {
        this.fileName = fileName;
    }

    /** Stores the message; the stored message is returned. */
    public Object write(Object message) {
        message.getClass();
        stored = message;
        return message;
    }

    /** The stored message, or an empty Maybe when none was written. */
    public Q7.g_2 a() {
        Object message = stored;
        return message == null ? b8.e_2.q : Q7.g_2.a(message);
    }
}
