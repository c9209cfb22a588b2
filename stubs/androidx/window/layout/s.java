// Stands for a machine-named multi-purpose holder: a navigation deep-link request (NavDeepLinkRequest:
// uri, action, mime type) built from an Intent, and a plain three-slot holder (C, D, E) for the
// callers that keep providers, executors or app info in it.
package androidx.window.layout;

import android.content.Intent;
import android.net.Uri;

/**
 * Built from an Intent it is a deep-link request; built otherwise it holds up to three values in
 * C, D and E, which its users read back by kind.
 */
public class s {
    public final int kind;
    public Uri uri;
    public String action;
    public String mimeType;
    public Object C;
    public Object D;
    public Object E;

    /** A deep-link request for the intent's data, action and type. */
    public s(Intent intent) {
        this.kind = 0;
        this.uri = intent.getData();
        this.action = intent.getAction();
        this.mimeType = intent.getType();
    }

    /** A holder whose slots are filled by the caller. */
    public s(int kind) {
        this.kind = kind;
    }

    /** A holder of the given kind; the flag is kept in E. */
    public s(int kind, boolean flag) {
        this.kind = kind;
        this.E = Boolean.valueOf(flag);
    }

    /** The owner and request of an image-load tracker (kind 1); C and D stay free for the caller. */
    public Object owner;
    public Object request;

    /** An image-load tracker: the loader that made the request and the request itself. */
    public s(Object owner, Object request) {
        this.kind = 1;
        this.owner = owner;
        this.request = request;
    }

    /** A holder of three values, in C, D and E. */
    public s(Object first, Object second, Object third) {
        this.kind = 2;
        this.C = first;
        this.D = second;
        this.E = third;
    }

    /** Image-load tags: the targets (C) registered under each tag (D), so a screen's loads can be found. */
    public static final java.util.Map<String, java.util.Set<Object>> TAGS = new java.util.HashMap<>();

    /** Registers this tracker's target (C) under its tag (D) once both are set. */
    public void j() {
        if (C != null && D instanceof String && !((String) D).isEmpty()) {
            synchronized (TAGS) {
                java.util.Set<Object> targets = TAGS.get(D);
                if (targets == null) {
                    targets = new java.util.HashSet<>();
                    TAGS.put((String) D, targets);
                }
                targets.add(C);
            }
        }
    }

    /** Active-resources cleanup: drops a collected reference from the map of active ones kept in C. */
    public void k(Object collected) {
        if (C instanceof java.util.Map) {
            synchronized (C) {
                ((java.util.Map) C).values().remove(collected);
            }
        }
    }

    @Override
    public String toString() {
        if (kind != 0) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
        if (uri != null) {
            sb.append(" uri=").append(uri);
        }
        if (action != null) {
            sb.append(" action=").append(action);
        }
        if (mimeType != null) {
            sb.append(" mimetype=").append(mimeType);
        }
        return sb.append(" }").toString();
    }
}
