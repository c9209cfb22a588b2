package app.messages;

import app.paging.ContextHolder;

/**
 * Shows a short message through the context helper; posted to the UI thread.
 */
public final class MessageTask implements Runnable {
    public final ContextHolder helper;
    public final String message;

    public MessageTask(ContextHolder helper, String message) {
        this.helper = helper;
        this.message = message;
    }

    @Override
    public void run() {
        helper.showMessage(message);
    }
}
