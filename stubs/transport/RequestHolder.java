// Stands for a gRPC call-listener task (renamed): call = the call whose next message is requested;
// a failure goes to onFailure (ErrorHandler).
package transport;

import connection.ErrorHandler;

/** Asks a call for its next message. */
public abstract class RequestHolder implements ErrorHandler {
    /** A call that can be asked for a message. */
    public interface Call {
        void request();
    }

    public final Call call;

    protected RequestHolder(Call call) {
        this.call = call;
    }
}
