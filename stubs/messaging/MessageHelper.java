// Copy of the Message compat helper: marks a message asynchronous, so looper sync barriers do not
// hold it back.
package messaging;

import android.os.Message;

public final class MessageHelper {
    private MessageHelper() {
    }

    public static void setAsynchronous(Message message) {
        message.setAsynchronous(true);
    }
}
