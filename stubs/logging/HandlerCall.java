// Stands for a shrunk Callable that offers one event to one handler.
package logging;

import java.util.concurrent.Callable;

import events.EventHandler;

import org.json.JSONObject;

public final class HandlerCall implements Callable<Boolean> {
    public final EventHandler handler;
    public final String name;
    public final JSONObject params;
    public final int kind;

    public HandlerCall(EventHandler handler, String name, JSONObject params, int kind) {
        this.handler = handler;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return handler.handleEvent(name, params);
    }
}
