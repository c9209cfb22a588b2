// Stands for Firebase Installations under its machine-made name (no Firebase service here): the
// installation id is made on this device once per instance. d() = getId.
package z5;

import java.util.UUID;

public final class c_2 {
    private final String id = UUID.randomUUID().toString();

    /** getId: a task already complete with the installation id. */
    public G3.p_2 d() {
        return w3.m_2.e(id);
    }
}
