// Stands for Play services' ObjectWrapper: wraps a local object as an IObjectWrapper; in-process
// only, so unwrap returns the same object.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapper extends Binder implements RemoteAdHandle {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    public static ObjectWrapper wrap(Object value) {
        return new ObjectWrapper(value);
    }

    /** The wrapped object, or null for a handle that is not an ObjectWrapper. */
    public static Object unwrap(RemoteAdHandle handle) {
        return handle instanceof ObjectWrapper ? ((ObjectWrapper) handle).value : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
