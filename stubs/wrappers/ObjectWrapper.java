// Stands for Play services' ObjectWrapper: wraps a local object (value) as an IObjectWrapper,
// in-process only.
package wrappers;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapper extends Binder implements RemoteAdHandle {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
