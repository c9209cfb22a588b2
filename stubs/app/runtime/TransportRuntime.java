// Stands for the Firebase transport runtime (renamed). No backend can be had here: its uploader's
// scheduler keeps the requested upload attempts and nothing is sent.
package app.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import controller.DocumentController;
import events.DocumentPage;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    /** The upload attempts asked for, oldest first. */
    public final List<DocumentPage> attempts = Collections.synchronizedList(new ArrayList<>());
    public final DocumentController uploader = new DocumentController((context, attempt, force) -> attempts.add(context));

    private TransportRuntime() {
    }

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }
}
