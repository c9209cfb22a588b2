package messaging;

import android.os.Message;

// Copy of the Message compat helper: marks a message asynchronous, so looper sync barriers do not
// hold it back.
public final class MessageHelper {
    private MessageHelper() {
    }

    public static void setAsynchronous(Message message) {
        message.setAsynchronous(true);
    }
}
