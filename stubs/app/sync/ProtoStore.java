// Stands for Firebase In-App Messaging's ProtoStorageClient (renamed); the same store as the
// machine-named C_2, which it extends: read(parser) = the stored message as a Maybe.
package app.sync;

import singles.CallableSingle;

public class ProtoStore extends C_2 {

    public ProtoStore(String fileName) {
        super(fileName);
    }

    /** read: the stored message when subscribed, empty when none was written. */
    public CallableSingle read(Object parser) {
        return new CallableSingle(() -> a().blockingGet());
    }
}
