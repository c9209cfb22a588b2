// Paging library internal: the predicate that drops listeners whose weak reference was cleared.
package app.paging;

import java.lang.ref.WeakReference;

public final class AttachmentHelper implements O8.l_2 {
    public static final AttachmentHelper INSTANCE = new AttachmentHelper();

    private AttachmentHelper() {
    }

    @Override
    public Object invoke(Object ref) {
        return ((WeakReference) ref).get() == null;
    }
}
