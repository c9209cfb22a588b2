// Stands for Play services' IObjectWrapper: an object passed across a binder boundary.
package wrappers;

import android.os.IInterface;

public interface RemoteAdHandle extends IInterface {
}
